/*
 * Handles a tap on a model-paper row by starting Display_Question_Test with the subject, the
 * choice "ModelPaper", and the paper's ID and title.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

	class ModelPaperItemClickListener implements AdapterView.OnItemClickListener{
	    final Display_ModelPaper modelPaper;
	    
	    ModelPaperItemClickListener(Display_ModelPaper modelPaper)
	    {
	    	this.modelPaper = modelPaper;
	    }

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			
			// The ID and title are read from the tapped row's own TextViews, not from adapter
			// data, so the row layout must contain both views; the ID is passed on as a string.
			String modelPaperId = ((TextView) view.findViewById(R.id.mpl_tvModelPaperID)).getText().toString();
			String modelPaperName = ((TextView) view.findViewById(R.id.mpl_tvModelPaperTitle)).getText().toString();
			
			Intent intent = new Intent(modelPaper, Display_Question_Test.class);
			intent.putExtra("SubjectID", modelPaper.subjectId);
			intent.putExtra("SubjectName", modelPaper.subjectName);
			intent.putExtra("Choice","ModelPaper");
			intent.putExtra("ModelPaperID", modelPaperId);
			intent.putExtra("TopicName", modelPaperName);
			modelPaper.startActivity(intent);
			
		
			
		}
	    
	}
