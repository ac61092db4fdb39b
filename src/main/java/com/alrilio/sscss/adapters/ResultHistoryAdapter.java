/*
 * Fills a list with one row per StudentResult in items, showing serial number, topic, date and
 * time, and marks out of total. getView inflates the row layout only when no view is recycled and
 * keeps its text views in a ResultHolder set as the view's tag. The background marks
 * whole-syllabus entries, and the mark colour flags results at or below half.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.StudentResult;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class ResultHistoryAdapter extends BaseAdapter {
	Activity activity;
	/**
	 * Raw list whose elements must be StudentResult, because getView casts each one; getCount and
	 * getItem read it directly.
	 */
	public ArrayList items;
	int obtainedMarks, totalMarks;

	public ResultHistoryAdapter(Activity activity, ArrayList items) {
		super();
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();

		// A null convertView means there is no row to reuse, so the layout is inflated and its
		// views are looked up once; reused rows take their holder from the tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.result_history, null);
			final ResultHolder holder = new ResultHolder (this);

			holder.topicName = (TextView) convertView.findViewById(R.id.rh_tvTopicName);
			holder.dateTime = (TextView) convertView.findViewById(R.id.rh_tvDateTime);
			holder.result = (TextView) convertView.findViewById(R.id.rh_tvResult);
			holder.index = (TextView) convertView.findViewById(R.id.rh_tvIndex);
			holder.totalMarks = (TextView) convertView.findViewById(R.id.rh_tvTotalMarks);

			convertView.setTag(holder);
		}

		ResultHolder resultHolder = (ResultHolder)convertView.getTag();

		obtainedMarks = ((StudentResult)items.get(position)).getAttemptedMarks();
		totalMarks = ((StudentResult)items.get(position)).getTotalMarks();


		resultHolder.topicName.setText(((StudentResult)items.get(position)).getTopicName());
		resultHolder.dateTime.setText(((StudentResult)items.get(position)).getDate()+" | "+((StudentResult)items.get(position)).getTime());
		resultHolder.result.setText(String.valueOf(((StudentResult)items.get(position)).getAttemptedMarks()));
		resultHolder.totalMarks.setText("/"+((StudentResult)items.get(position)).getTotalMarks());
		resultHolder.index.setText(((StudentResult)items.get(position)).getSerialNumber()+". ");

		// Exact, case-sensitive match against the literal topic name; getTopicName must not return
		// null here, or equals throws.
		if(((StudentResult)items.get(position)).getTopicName().equals("Complete Syllabus")){
			convertView.setBackgroundColor(resultHolder.topicName.getContext().getResources().getColor(R.color.CompleteSyllabusColor));
		}
		else{
			convertView.setBackgroundColor(resultHolder.topicName.getContext().getResources().getColor(R.color.ActionBarTextColor));
		}

		// Integer division rounds half the total down: with a total of 5 the threshold is 2, so 2
		// shows red and 3 green; with a total of 10, 5 is red.
		if(obtainedMarks <= totalMarks/2){
			resultHolder.result.setTextColor(resultHolder.result.getContext().getResources().getColor(R.color.Red));
		}
		else{
			resultHolder.result.setTextColor(resultHolder.result.getContext().getResources().getColor(R.color.Green));
		}
		return convertView;
	}
}
