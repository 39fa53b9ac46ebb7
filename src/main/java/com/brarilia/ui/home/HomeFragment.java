/*
 * Builds the home screen: it inflates the layout, fills a grid with service tiles whose titles
 * follow the saved language preference, and loads a banner ad. Each tile comes from three parallel
 * lists: titles, drawable ids and link strings. All three go to one CustomGrid adapter, so the
 * same index in each list describes one tile. Each language setter appends to the shared image and
 * link fields through addImages and addlinks, so those fields must be empty before a setter runs.
 */
package com.brarilia.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarilia.CustomGrid;
import com.brarilia.R;
import com.brarilia.SharedPref;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    View root;
    /**
     * Drawable resource ids, one per tile, kept in the same order as the titles and links passed
     * with them to the adapter.
     */
    ArrayList<Integer> imagesList;
    /**
     * Link strings, one per tile, indexed in step with imagesList and the title list of the chosen
     * language.
     */
    ArrayList<String> linklist;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        // Inflated before any data setter runs, because each setter and loadAd look up their views
        // through root.
        root = inflater.inflate(R.layout.fragment_home, container, false);
        // Fresh lists on every view creation, so coming back to the fragment does not append a
        // second copy of the entries after those of an earlier view.
        imagesList = new ArrayList<>();
        linklist = new ArrayList<>();
        SharedPref pref = new SharedPref(getActivity());
        String lang = pref.get("lang");
        // Only the exact values english, urdu and arabic choose their own grid; any other stored
        // value, including another language name, falls through to the Bengali grid.
        if (lang.equals("english")) {
            setDataEnglish();
        } else if (lang.equals("urdu")) {
            setDataUrdu();
        } else if (lang.equals("arabic")) {
            setDataArabic();
        } else {
            setDataBangali();
        }
        homeViewModel.getText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        // Runs last, after root is set, since loadAd finds the ad view inside it.
        loadAd();
        return root;


    }

    /**
     * Appends the twelve shared service links. Their order must match addImages and the twelve
     * shared titles of every language, since the adapter pairs the lists by index.
     */
    private void addlinks() {
        linklist.add("https://www.mol.gov.sa/IndividualUser/BasicInfo.aspx");
        linklist.add("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/traffic/qtvfvisitor");
        linklist.add("https://www.absher.sa/wps/portal/individuals/Home/myservices/einquiries/traffic/pqdlinfo");
        linklist.add("https://mol.gov.sa/services/inquiry/laborofficeservicesinquiry.aspx");
        linklist.add("https://www.eserve.com.sa/VVSWeb/actions/changeLang.do?lang=e&action=vvs");
        linklist.add("https://www.mol.gov.sa/services/inquiry/nonsaudiempinquiry.aspx");
        linklist.add("https://eservices.cchi.gov.sa/Pages/ClientSystem/CheckInsurance.aspx?lang=en");
        linklist.add("https://eservices.cchi.gov.sa/Pages/ClientSystem/CheckVisitorsInsurance.aspx");
        linklist.add("https://portalservices.citc.gov.sa/E-Services/MyNumbers/MyNumbersInquiry.aspx");
        linklist.add("https://www.alrajhitakaful.com/ar/Pages/VisitorVisa.aspx");
        linklist.add("https://sme.der3.com/VisitVisa/VisitVisaInsurance");
        linklist.add("https://www.tawuniya.com.sa/en/individual/products/visit-visa-extension-insurance");
    }

    /**
     * Appends the twelve shared service icons, in the same order addlinks uses for the matching
     * links.
     */
    private void addImages() {
        imagesList.add(R.drawable.iqama_check);
        imagesList.add(R.drawable.trafic);
        imagesList.add(R.drawable.driving);
        imagesList.add(R.drawable.transfer);
        imagesList.add(R.drawable.exist_rentry);
        imagesList.add(R.drawable.redgren);
        imagesList.add(R.drawable.healthinsurance);
        imagesList.add(R.drawable.visitvisa);
        imagesList.add(R.drawable.simcards);
        imagesList.add(R.drawable.ins1);
        imagesList.add(R.drawable.visa2);
        imagesList.add(R.drawable.visa3);


    }

    /**
     * English adds two extra tiles, rate and news, ahead of the shared twelve, giving 14 titles,
     * 14 images and 14 links. For example, index 2, Iqama Check Online, pairs with iqama_check and
     * the first link from addlinks.
     */
    private void setDataEnglish() {
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("Today Riyal Rate");
        titlelist.add("Saudi Arab News");
        titlelist.add("Iqama Check Online");
        titlelist.add("Traffic Violation");
        titlelist.add("Driving License");
        titlelist.add("Transfer of Sponsorship");
        titlelist.add("Exist Rentry Check");
        titlelist.add("Red Green Status Check");
        titlelist.add("Health Insurance Validity Check");
        titlelist.add("Visit Visa Insurance Validity Check");
        titlelist.add("Check How Many Sims on Your Id ");
        titlelist.add("Extend Visit Visa Insurance1");
        titlelist.add("Extend Visit Visa Insurance2");
        titlelist.add("Extend Visit Visa Insurance3");
        // The extra link and image entries go in before the shared ones, so the first two titles
        // line up with them.
        linklist.add("https://www.arablocal.com/exchange-rates");
        linklist.add("https://www.urdunews.com/sections/%D8%B3%D8%B9%D9%88%D8%AF%DB%8C-%D8%B9%D8%B1%D8%A8");
        imagesList.add(R.drawable.riyal);
        imagesList.add(R.drawable.news);

        // These calls must come after the two extra entries, so the shared items land at indexes 2
        // to 13 and match their titles.
        addImages();
        addlinks();
        CustomGrid adapter = new CustomGrid(getActivity(), titlelist, imagesList, linklist);
        GridView grid = root.findViewById(R.id.grid);
        grid.setAdapter(adapter);

    }

    /**
     * Same structure as the English grid with Urdu titles: two extra tiles, then the shared
     * twelve, for 14 entries per list.
     */
    private void setDataUrdu() {
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("اج کا ریال ریٹ");// aaj ka rial rate
        titlelist.add("سعودی کی خبریں");//saudi ki khbrain
        titlelist.add("اقامہ چیک آن لائن");//iqama check online
        titlelist.add("ٹریفک کی خلاف ورزی");//traffic ki khilaf warzi
        titlelist.add("ڈرائیونگ لائسنس");//driving ki licence
        titlelist.add("کفالت کی منتقلی");//kafalat ki muntqli
        titlelist.add("موجودہ رینٹری چیک");//mojooda rentry ka check
        titlelist.add("ریڈ گرین اسٹیٹس چیک");//red green status
        titlelist.add("ہیلتھ انشورنس کی درستگی چیک");//health insurance ka check
        titlelist.add("ویزا انشورنس کی درستگی چیک ملاحظہ کریں");//visa insurance ka dorstagi check dekho
        titlelist.add("آپ کے اقامہ پر کتنے سمز ہیں ");//sims on Iqama
        titlelist.add("وزٹ ویزا انشورنس میں توسیع کریں 1");//wisit wisa insurance me tawseea
        titlelist.add("وزٹ ویزا انشورنس میں توسیع کریں 2");//wisit wisa insurance me tawseea
        titlelist.add("وزٹ ویزا انشورنس میں توسیع کریں 3");//wisit wisa insurance me tawseea

        imagesList.add(R.drawable.riyal);
        imagesList.add(R.drawable.news);

        linklist.add("https://www.arablocal.com/exchange-rates");
        linklist.add("https://www.urdunews.com/sections/%D8%B3%D8%B9%D9%88%D8%AF%DB%8C-%D8%B9%D8%B1%D8%A8");

        addImages();
        addlinks();
        CustomGrid adapter = new CustomGrid(getActivity(), titlelist, imagesList, linklist);
        GridView grid = root.findViewById(R.id.grid);
        grid.setAdapter(adapter);
    }
    /**
     * No rate or news tiles here, so the twelve titles line up with the shared lists from index 0.
     * The first title pairs with iqama_check and the first link from addlinks.
     */
    private void setDataBangali() {
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("ইকামা চেক করুন");
        titlelist.add("ট্র্যাফিক লঙ্ঘন");
        titlelist.add("ড্রাইভিং লাইসেন্স");
        titlelist.add("স্পনসরশিপ স্থানান্তর");
        titlelist.add("প্রস্থান এবং পুনরায় প্রবেশ");
        titlelist.add("কোম্পানী লাল সবুজ স্থিতি");
        titlelist.add("স্বাস্থ্য বীমা বৈধতা পরীক্ষা");
        titlelist.add("ভিসা বীমা বীমা বৈধতা পরীক্ষা দেখুন");
        titlelist.add("আপনার আইডিতে কতগুলি সিম রয়েছে তা পরীক্ষা করুন ");
        titlelist.add("পরিদর্শন করুন ভিসা বীমা 1");
        titlelist.add("ভিসা বীমা বীমা পরিদর্শন করুন 2");
        titlelist.add("ভিসা বীমা বীমা পরিদর্শন করুন 3");

        // Fills both shared lists from empty, giving twelve images and twelve links to match the
        // twelve titles.
        addImages();
        addlinks();
        CustomGrid adapter = new CustomGrid(getActivity(), titlelist, imagesList, linklist);
        GridView grid = root.findViewById(R.id.grid);
        grid.setAdapter(adapter);
    }

    /**
     * Arabic titles follow the same twelve-item order as the Bengali grid, with no extra tiles in
     * front.
     */
    private void setDataArabic() {
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("الاختيار أقامة");
        titlelist.add("مخالفة مرورية");
        titlelist.add("رخصة قيادة");
        titlelist.add("نقل كفالة");
        titlelist.add("دخول و خروج");
        titlelist.add("أحمر أخضر الحالة مع الكشف الهروب");
        titlelist.add("  تامين صحي تاريخ الانتهاء");
        titlelist.add("تامين تأشيرة زيارة تاريخ الانتهاء");
        titlelist.add("كم شريحة علي هويتك");
        titlelist.add("تمديد تأمين تأشيرة الزيارة 1");
        titlelist.add("تمديد تأمين تأشيرة الزيارة 2");
        titlelist.add("تمديد تأمين تأشيرة الزيارة 3");
        // The list sizes stay equal at twelve only because imagesList and linklist were empty when
        // this setter was called.
        addImages();
        addlinks();
        CustomGrid adapter = new CustomGrid(getActivity(), titlelist, imagesList, linklist);
        GridView grid = root.findViewById(R.id.grid);
        grid.setAdapter(adapter);
    }

    /**
     * Sends a default ad request to the AdView in the inflated layout, so root must already be set
     * when this runs.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = root.findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }
}
