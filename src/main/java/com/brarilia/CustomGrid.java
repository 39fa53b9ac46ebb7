/*
 * Binds a grid to three parallel lists that share one index. Only titles sets the count, so images
 * and links must hold at least as many entries as titles, or getView or a later tap throws
 * IndexOutOfBoundsException. getView reuses a recycled tile when given one and otherwise inflates
 * a new one. It then fills the text and image and replaces the click listener, which opens link i
 * as an ACTION_VIEW intent.
 */
package com.brarilia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One tile per title: tile i shows title i and image i, and a tap opens link i in the browser.
 */
public class CustomGrid extends BaseAdapter {

    /**
     * The lists are kept by reference, not copied, so each bind reads their contents at that time.
     */
    private final Context context;
    private final ArrayList<String> titles;
    private final ArrayList<Integer> images;
    private final ArrayList<String> links;

    public CustomGrid(Context context, ArrayList<String> titles, ArrayList<Integer> images,
                      ArrayList<String> links) {
        this.context = context;
        this.titles = titles;
        this.images = images;
        this.links = links;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item if the lists are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is; only a null one costs an inflate, and
        // attachToRoot is false because the grid adds the tile itself.
        View tile = convertView;
        if (tile == null) {
            tile = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((TextView) tile.findViewById(R.id.title)).setText(titles.get(position));
        ((ImageView) tile.findViewById(R.id.image)).setImageResource(images.get(position));
        // A fresh listener is set on every bind, so a recycled tile opens its new position's link
        // rather than the one it showed before.
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
            }
        });
        return tile;
    }
}
