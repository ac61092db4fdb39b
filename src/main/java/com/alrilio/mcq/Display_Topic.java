/*
 * Lists a subject's topics for either preparation or chapter tests, depending on the Choice extra.
 * The subject id is parsed from its extra and used to load topic summaries. It is then handed as a
 * string to TopicClickListener. TopicSearchWatcher receives this activity to react to typing in
 * the search box.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.sscss.adapters.TopicListAdapter;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

public class Display_Topic extends Activity {

    // Views
    LinearLayout topicLayout;
    EditText searchEdit;
    ListView topicList;

    // Database
    McqDatabase database;

    // ArrayLists
    ArrayList topics;

    // Activity
    Activity activity;

    // Strings
    String choice, subjectName, questionCountText;
    int questionCount;

    @Override
    public void onBackPressed() {
        // Back starts Iterstistial_Add_Preparation and then finishes, so this screen is not left
        // on the stack beneath it.
        startActivity(new Intent(this, Iterstistial_Add_Preparation.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_topic);

        // Ad
        AdView ad = (AdView) findViewById(R.id.dt_adView);
        // Load adView
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

        // Activity
        activity = this;

        // Get Intent
        choice = getIntent().getExtras().getString("Choice");

        String subjectID = getIntent().getExtras().getString("SubjectID");
        // Parsing and re-formatting normalizes the id, so "01" becomes "1". A missing or
        // non-numeric extra throws NumberFormatException here.
        int subjectNumber = Integer.parseInt(subjectID);

        String sid = String.valueOf(subjectNumber);
        subjectName = getIntent().getExtras().getString("SubjectName");

        // Only ChapterwiseTest and Preparation set a title; any other choice keeps the default
        // action-bar title.
        if (choice.equals("ChapterwiseTest")) {
            getActionBar().setTitle(subjectName + " Test");
        }
        if (choice.equals("Preparation")) {
            getActionBar().setTitle(subjectName + " - Preparation");
        }

        // Views
        topicLayout = (LinearLayout) findViewById(R.id.ll_topic);
        topicList = (ListView) findViewById(R.id.dt_lvTopic);
        searchEdit = (EditText) findViewById(R.id.dt_etSearch);

        // Database
        database = new McqDatabase(this);

        topics = new ArrayList();
        topics = database.getTopicSummaries(subjectNumber);

        // The adapter also receives choice, the same value that set the title.
        TopicListAdapter adapter = new TopicListAdapter(this, topics, choice);
        topicList.setAdapter(adapter);

        // listeners
        topicList.setOnItemClickListener(new TopicClickListener(this, sid));

        // Search Edit Text
        searchEdit.addTextChangedListener(new TopicSearchWatcher(this));
    } // onCreate

}
