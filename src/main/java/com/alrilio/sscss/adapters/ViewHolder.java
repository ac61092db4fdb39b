/*
 * Caches one result row's text views so reused rows skip repeated lookups.
 */
package com.alrilio.sscss.adapters;

import android.widget.TextView;

class ViewHolder{

	final ResultListAdapter adapter;

	TextView questionView,optionAView,optionBView,optionCView,optionDView,indexView,messageView;

	ViewHolder(ResultListAdapter adapter){
		this.adapter = adapter;
	}
}
