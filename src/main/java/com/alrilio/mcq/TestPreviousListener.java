/*
 * Moves the test screen back one question, mirroring TestNextListener. It decrements the shared
 * pageNumber and reads the four option flags stored under that number. It re-enables next below
 * the last question, disables previous on question 1, recolors both buttons and shows that
 * question through a new TestQuestionAdapter.
 */
package com.alrilio.mcq;

import android.content.SharedPreferences;
import android.view.View;

import com.alrilio.sscss.adapters.TestQuestionAdapter;

import java.util.ArrayList;

class TestPreviousListener  implements View.OnClickListener {
    final SharedPreferences preferences;
    final Display_Question_Test test;
    TestPreviousListener(Display_Question_Test test,SharedPreferences preferences)
    {
    	this.test = test;
    	this.preferences = preferences;
    }
		public void onClick(View view) {
			
			test.pageNumber--;

			// Restore the options saved for this question
			boolean optionA = preferences.getBoolean("OptionA"+test.pageNumber, false);
			// Reading after the decrement restores the flags of the question being returned to,
			// e.g. "OptionA2" when going from question 3 to 2.
			boolean optionB = preferences.getBoolean("OptionB"+test.pageNumber, false);
			boolean optionC = preferences.getBoolean("OptionC"+test.pageNumber, false);
			boolean optionD = preferences.getBoolean("OptionD"+test.pageNumber, false);

			ArrayList list = new ArrayList();
			if (test.pageNumber < test.questionTotal)
				test.nextButton.setEnabled(true);

			if (test.pageNumber == 1)
				test.previousButton.setEnabled(false);
			
			// Colors are chosen from isEnabled after both buttons are updated, so they match the
			// state just set.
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

			
			// One question per page: question 2 is list index 1.
			list.add(test.questions.get(test.pageNumber - 1));
			
			TestQuestionAdapter adapter = new TestQuestionAdapter(test.activity,
					list, test.pageNumber, optionA, optionB, optionC, optionD, test.results, test.questionTotal);
			test.questionList.setAdapter(adapter);
			}}
