/*
 * Moves the test screen forward one question, with one question per page. pageNumber is the
 * 1-based question number on Display_Question_Test. The listener reads the four option flags
 * stored for that number and sets and colors the buttons. It then shows that single question
 * through a new TestQuestionAdapter with the saved flags, the shared results list and the total.
 */
package com.alrilio.mcq;

import android.content.SharedPreferences;
import android.view.View;

import com.alrilio.sscss.adapters.TestQuestionAdapter;

import java.util.ArrayList;

class TestNextListener implements View.OnClickListener {
     final Display_Question_Test test;
     final SharedPreferences preferences;
        TestNextListener(Display_Question_Test test,SharedPreferences preferences)
        {
        	this.test = test;
        	this.preferences = preferences;
        }
        
        public void onClick(View view) {
			
			test.pageNumber++;

			// Restore the options saved for this question
			boolean optionA = preferences.getBoolean("OptionA"+test.pageNumber, false);
			// Keys are the option letter plus the question number, e.g. "OptionB4" for question 4;
			// a question never answered reads as all false.
			boolean optionB = preferences.getBoolean("OptionB"+test.pageNumber, false);
			boolean optionC = preferences.getBoolean("OptionC"+test.pageNumber, false);
			boolean optionD = preferences.getBoolean("OptionD"+test.pageNumber, false);
			
			ArrayList list = new ArrayList();
			// Next is disabled on the last question, and previous is usable from question 2 on.
			if (test.pageNumber == test.questionTotal)
				test.nextButton.setEnabled(false);

			if (test.pageNumber > 1)
				test.previousButton.setEnabled(true);

			if (!test.previousButton.isEnabled())
			{
				test.previousButton.setBackgroundColor(test.previousButton.getContext().getResources()
						.getColor(R.color.DisabledButton));
			}	

			if (!test.nextButton.isEnabled())
			{	
				test.nextButton.setBackgroundColor(test.nextButton.getContext().getResources()
						.getColor(R.color.DisabledButton));
			}	
			if (test.nextButton.isEnabled())
			{
				test.nextButton.setBackgroundColor(test.nextButton.getContext().getResources()
						.getColor(R.color.ActionBarBackgroundColor));
			}
			if (test.previousButton.isEnabled())
			{
				test.previousButton.setBackgroundColor(test.previousButton.getContext().getResources()
						.getColor(R.color.ActionBarBackgroundColor));
			}

			// pageNumber is 1-based, so question 4 is list index 3.
			list.add(test.questions.get(test.pageNumber - 1));
			
			
			TestQuestionAdapter adapter = new TestQuestionAdapter(test.activity,
					list, test.pageNumber, optionA, optionB, optionC, optionD, test.results, test.questionTotal);
			test.questionList.setAdapter(adapter);
			
		}
		
	}
