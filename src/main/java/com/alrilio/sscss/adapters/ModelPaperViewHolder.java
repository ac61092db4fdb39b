/*
 * Caches the three text views of one model paper row, so recycled rows skip view lookups.
 */
package com.alrilio.sscss.adapters;

import android.widget.TextView;

class ModelPaperViewHolder {

	final ModelPaperAdapter adapter;

	TextView index, title, paperId;

	ModelPaperViewHolder(ModelPaperAdapter adapter) {

		this.adapter = adapter;

	}

}
