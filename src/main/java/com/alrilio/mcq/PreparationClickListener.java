/*
 * Click handler on the Choice screen that starts Display_Topic, passing the subject ID and name
 * with the choice "Preparation".
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class PreparationClickListener implements View.OnClickListener {
     final Choice choice;
        PreparationClickListener(Choice choice)
        {
        	this.choice = choice;
        }
        
        public void onClick(View view) {
			
			Intent intent = new Intent(choice, Display_Topic.class);
			intent.putExtra("SubjectID", choice.subjectId);
			intent.putExtra("SubjectName", choice.subjectName);
			intent.putExtra("Choice","Preparation");
			choice.startActivity(intent);
		}
		
	}
