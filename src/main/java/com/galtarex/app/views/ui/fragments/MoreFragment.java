/*
 * Builds the More menu of seven fixed entries and routes each tap by position. Four entries
 * replace the HomePageActivity frame with another fragment; the rest show a dialog from the
 * activity or open TermsActivity on the FAQ page. The activity, frame and title view come in
 * through the constructor, and open() uses them for every fragment swap, setting CLICKED and the
 * title first. The profile row takes the same path with ProfileFragment.
 */
package com.galtarex.app.views.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.NavigationItemModel;
import com.galtarex.app.retrofit.APIServiceGenerator;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.homeActivityAdapters.NavigationRVAdapter;
import com.galtarex.app.views.ui.activities.HomePageActivity;
import com.galtarex.app.views.ui.activities.TermsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The More tab: the profile row and the list of other screens. A screen opened from here takes
 * the home frame and the toolbar title, and sets CLICKED so that back returns to Home.
 */
public class MoreFragment extends Fragment {
    /**
     * Supplied by HomePageActivity through the four-argument constructor; the empty constructor
     * leaves all four fields null.
     */
    HomePageActivity activity;
    FrameLayout frame;
    TextView testing;
    ImageView tittleImage;
    RecyclerView recyclerView;
    /**
     * items and icons are parallel lists: index i of each describes menu row i, and that same
     * index is the position openItem switches on.
     */
    List<NavigationItemModel> items = new ArrayList<>();
    ArrayList<Integer> icons = new ArrayList<>();

    public MoreFragment() {
        //Empty Constructor
    }

    public MoreFragment(HomePageActivity activity, FrameLayout frame, TextView testing, ImageView tittleImage) {
        this.activity = activity;
        this.frame = frame;
        this.testing = testing;
        this.tittleImage = tittleImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Cleared first because the fields outlive the view; without this, recreating the view
        // would append a second set of seven rows.
        items.clear();
        icons.clear();
        // The order of these calls must match the cases in openItem. Moving an entry here without
        // moving its case opens the wrong screen.
        addItem("Offers", R.drawable.ic_offer_history);
        addItem("Refer & Earn", R.drawable.ic_refer_and_earn);
        addItem("Payment", R.drawable.ic_payment);
        addItem("Help & Support", R.drawable.ic_help_support);
        addItem("Rate Us", R.drawable.ic_sketch);
        addItem("FAQ", R.drawable.ic_faq);
        addItem("Logout", R.drawable.ic_logout);
        NavigationRVAdapter adapter = new NavigationRVAdapter(activity, items, icons);
        adapter.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's adapter position picks the action. NO_POSITION (-1) matches no
                // case and does nothing.
                openItem(recyclerView.getChildAdapterPosition(v));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.profileLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(ProfileFragment.newInstance("Profile"), "Profile");
            }
        });
        return view;
    }

    private void addItem(String title, int icon) {
        items.add(new NavigationItemModel(title));
        icons.add(icon);
    }

    public void openItem(int position) {
        switch (position) {
            case 0:
                // A new fragment is made on each tap, so its data is fetched again when its view
                // is created.
                open(new AvailOfferFragment(activity), "Offers");
                break;
            case 1:
                open(new InviteFragment(), "Refer & Earn");
                break;
            case 2:
                open(new PaymentFragment(activity), "Payment");
                break;
            case 3:
                open(new HelpSupportFragment(), "Help & Support");
                break;
            case 4:
                activity.rateUsDialog();
                break;
            case 5:
                // The FAQ address is the API base URL followed by "/faq", handed to TermsActivity
                // as loadUrl.
                startActivity(new Intent(activity, TermsActivity.class).putExtra("loadUrl", APIServiceGenerator.getBaseUrl() + "/faq"));
                break;
            case 6:
                activity.retentionDialog(activity, "Logout", "are you sure want to logout?", "logout");
                break;
        }
    }

    public void open(Fragment fragment, String title) {
        // Set before the title change and the transaction, so the flag is already true when the
        // new fragment appears.
        Preferences.setPreference(activity, "CLICKED", true);
        testing.setText(title);
        // replace removes whatever fragment is in the frame. There is no addToBackStack, so back
        // presses go to the activity, not the fragment manager.
        activity.getSupportFragmentManager().beginTransaction().replace(frame.getId(), fragment).commit();
    }
}
