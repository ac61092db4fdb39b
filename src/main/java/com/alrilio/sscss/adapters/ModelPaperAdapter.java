/*
 * Fills a list view with model paper rows built from the modelpaper_list layout, one row per list
 * element. getView inflates a row only when no recycled view is offered. It caches the row's three
 * text views in a ModelPaperViewHolder kept as the view tag, then writes the title, id and serial
 * number of the element at that position. The caller's list is kept as given, not copied.
 */
package com.alrilio.sscss.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrilio.mcq.GetterSetter.ModelPaper;
import com.alrilio.mcq.R;

import java.util.ArrayList;

public class ModelPaperAdapter extends BaseAdapter {

	Activity activity;

	/**
	 * Raw list: getView casts each element to ModelPaper, so an element of any other type fails
	 * there with a ClassCastException.
	 */
	public ArrayList modelPapers;

	public ModelPaperAdapter(Activity activity, ArrayList modelPapers) {

		this.activity = activity;
		this.modelPapers = modelPapers;

	}

	@Override
	public int getCount() {

		return modelPapers.size();

	}

	@Override
	public Object getItem(int position) {

		return modelPapers.get(position);

	}

	@Override
	public long getItemId(int position) {

		return 0;

	}

	@Override
	@SuppressLint("InflateParams") 
	public View getView(int position, View convertView, ViewGroup parent) {

		ModelPaperViewHolder viewHolder;
		LayoutInflater inflater;
		String paperId;

		inflater = activity.getLayoutInflater();

		// A recycled row already carries its holder as tag, so the findViewById lookups run once
		// per inflated row.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.modelpaper_list, null);
			viewHolder = new ModelPaperViewHolder(this);

			viewHolder.paperId = (TextView) convertView.findViewById(R.id.mpl_tvModelPaperID);
			viewHolder.title = (TextView) convertView.findViewById(R.id.mpl_tvModelPaperTitle);
			viewHolder.index = (TextView) convertView.findViewById(R.id.mpl_tvIndex);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ModelPaperViewHolder) convertView.getTag();

		}

		paperId = String.valueOf(((ModelPaper) modelPapers.get(position)).getModelPaperId());

		// Title is the paper name followed by the publisher year in brackets, so name N with year
		// Y shows as "N (Y)".
		viewHolder.title.setText(((ModelPaper) modelPapers.get(position)).getModelPaperName() + " (" + ((ModelPaper) modelPapers.get(position)).getPublisherYear() + ")");
		viewHolder.paperId.setText(paperId);
		// Index shows the stored serial number followed by a dot and a space, so serial 7 shows as
		// "7. ".
		viewHolder.index.setText(((ModelPaper) modelPapers.get(position)).getSerialNumber() + ". ");

		return convertView;

	}

}
