/*
 * Fills a list with one row per TopicSummary, showing serial number, topic name and topic ID.
 * getView inflates the row layout only when no view is recycled and keeps its text views in a
 * TopicHolder set as the view's tag. The type string given at construction decides how the name is
 * shown.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.TopicSummary;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class TopicListAdapter extends BaseAdapter{
	Activity activity;
	public ArrayList items;
	int position = 0; 
	/**
	 * Compared as an exact string in getView against "Preparation" and "ChapterwiseTest"; it must
	 * not be null.
	 */
	String type;

	public TopicListAdapter(Activity activity, ArrayList items, String type){
		super();
		this.activity = activity;
		this.items = items;
		this.type = type;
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

		if(convertView == null){
			convertView = inflater.inflate(R.layout.topic_list, null);
			final TopicHolder holder = new TopicHolder(this);

			holder.topicName = (TextView) convertView.findViewById(R.id.tl_tvTopicName);
			holder.topicId = (TextView) convertView.findViewById(R.id.tl_tvTopicID);
			holder.index = (TextView) convertView.findViewById(R.id.tl_tvIndex);

			convertView.setTag(holder);
		}

		TopicHolder topicHolder = (TopicHolder)convertView.getTag();
		// Both numbers become text before the branch, but only the Preparation branch uses the
		// question count.
		String localTopicId = String.valueOf(((TopicSummary)items.get(position)).getTopicId());
		String localQuestionCount = String.valueOf(((TopicSummary)items.get(position)).getQuestionCount());


		if(type.equals("Preparation"))
		{
			// Appends the question count in brackets, so a topic with 25 questions shows "Name
			// (25)".
			topicHolder.topicName.setText(((TopicSummary)items.get(position)).getTopicName()+" ("+localQuestionCount+")");
		}
		else if(type.equals("ChapterwiseTest"))
		{
			topicHolder.topicName.setText(((TopicSummary)items.get(position)).getTopicName());
		}
		// For any other type the name view is not set and keeps its text from the layout or from
		// the row's previous use.
		topicHolder.topicId.setText(localTopicId);
		topicHolder.index.setText(((TopicSummary)items.get(position)).getSerialNumber()+". ");
		return convertView;

	}

}
