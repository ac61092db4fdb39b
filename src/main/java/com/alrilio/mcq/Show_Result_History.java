/*
 * Lists the stored test results from McqDatabase and offers to delete them. onCreate loads the
 * results and binds them to the list through a ResultHistoryAdapter, and shows a message dialog
 * when there are none. The menu item re-reads the database and either repeats that message or asks
 * for delete confirmation. That confirmation's Yes and No buttons go to
 * HistoryReloadDialogListener and HistoryCancelDialogListener.
 */
package com.alrilio.mcq;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.sscss.adapters.ResultHistoryAdapter;
import com.alrilio.mcq.database.McqDatabase;

import java.util.ArrayList;

public class Show_Result_History extends Activity {
	
	McqDatabase resultStore;
	ArrayList results;
	ListView resultList;
	Activity activity;
	AlertDialog.Builder dialogBuilder ;
	
	/**
	 * Both dialog methods overwrite the same dialogBuilder field and use activity, which must be
	 * set first, as onCreate and onOptionsItemSelected do.
	 */
	void showMessage(String message)
	  {
		   
		   
		   dialogBuilder = new AlertDialog.Builder(activity);
		   dialogBuilder.setMessage(message);
		
		   dialogBuilder.setCancelable(true);
		   
		   dialogBuilder.setPositiveButton("OK",new HistoryExitDialogListener(this));
		   
		
		   dialogBuilder.create().show();
	  }
	
	void showDeleteConfirm(String message)
	  {
		   
		   
		   dialogBuilder = new AlertDialog.Builder(activity);
		   dialogBuilder.setMessage(message);
		
		   dialogBuilder.setCancelable(true);
		   
		   dialogBuilder.setPositiveButton("Yes",new HistoryReloadDialogListener(this));
		   dialogBuilder.setNegativeButton("No",new HistoryCancelDialogListener(this));
		   
		
		   dialogBuilder.create().show();
	  }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_result_history);
		
		AdView srhAdView = (AdView)  findViewById(R.id.srh_adView);
		AdRequest adRequest = new  AdRequest.Builder().build();
		srhAdView.loadAd(adRequest);
		
		activity=this;
		getActionBar().setTitle("Result History");
		
		resultList = (ListView) findViewById(R.id.srh_lvResultHistory);
		
		resultStore = new McqDatabase(this);
		results = new ArrayList();
		results = resultStore.getStudentResults();
		// The adapter is still set when the list is empty, so the message dialog appears over an
		// empty list.
		if(results.size()==0)
		{
			showMessage("Please give test to view result.");	
		}
		ResultHistoryAdapter adapter = new ResultHistoryAdapter(activity,results);
		resultList.setAdapter(adapter);
			
			
	}
   
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.show_result_history_activity_actions, menu);
	        return true;
	    }
	 
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
		    activity = this;
	        // The item with id action_search serves as the delete action here.
	        switch (item.getItemId()) {
	        
	            case R.id.action_search:
	            	// The database is queried again rather than reusing the list from onCreate, so
	            	// the choice follows what is stored now.
	            	resultStore = new McqDatabase(this);
	        		results = resultStore.getStudentResults();
	        		if(results.size()==0)
	        		{
	        			showMessage("Please give test to view result.");	
	        		}
	        		else
	        		{
	        			showDeleteConfirm("Do you want to delete results?");
	        			
	        		}
	                break;
	            
	            default:
	                break;
	        }
	        // Every branch falls through to the superclass result.
	        return super.onOptionsItemSelected(item);
	    }
	 
}
