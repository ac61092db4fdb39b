/*
 * Moves the question list of Display_Question forward one page of ten. It updates that activity's
 * shared page fields and sets both buttons. It then shows the page's slice of questions through a
 * new PagedQuestionAdapter and updates the "n of m" label.
 */
package com.alrilio.mcq;

import android.view.View;

import com.alrilio.sscss.adapters.PagedQuestionAdapter;

import java.util.ArrayList;

class QuestionNextListener implements View.OnClickListener {
     final Display_Question question;
        QuestionNextListener(Display_Question question)
        {
        	this.question = question;
        }
        
        public void onClick(View view) {
			
			question.pageNumber++;
			// Both indexes are 1-based and inclusive; with 23 questions, page 3 gives 21 to 30,
			// and lastIndex is then clamped to 23.
			question.firstIndex = (question.pageNumber * 10) - 9;
			question.lastIndex = question.pageNumber * 10;
			ArrayList list = new ArrayList();
			if(question.lastIndex>question.questionCount)
				question.lastIndex = question.questionCount;

			if (question.pageNumber == question.pageCount)
				question.nextButton.setEnabled(false);

			if (question.pageNumber > 1)
				question.previousButton.setEnabled(true);
		
			if (!question.nextButton.isEnabled())
			{
				question.nextButton.setBackgroundColor(question.previousButton.getContext().getResources()
						.getColor(R.color.DisabledButton));
			}	
			if (question.nextButton.isEnabled())
			{
				question.nextButton.setBackgroundColor(question.previousButton.getContext().getResources()
						.getColor(R.color.ActionBarBackgroundColor));
			}
			
			if (!question.previousButton.isEnabled())
			{
				question.previousButton.setBackgroundColor(question.previousButton.getContext().getResources()
						.getColor(R.color.DisabledButton));
			}	
			if (question.previousButton.isEnabled())
			{
				question.previousButton.setBackgroundColor(question.previousButton.getContext().getResources()
						.getColor(R.color.ActionBarBackgroundColor));
			}
			
            // Subtracting 1 turns the first index into a list index, and the 1-based last index
            // serves as the exclusive bound: page 3 of 23 copies indexes 20, 21 and 22.
            for (int i = question.firstIndex - 1; i < question.lastIndex; i++) 
			{
				list.add(question.questions.get(i));
				
			}
            
            PagedQuestionAdapter adapter = new PagedQuestionAdapter(question.activity,list, question.pageNumber);
			question.questionList.setAdapter(adapter);
		
			question.pageText.setText(question.pageNumber+" of "+question.pageCount);
		}
		
	}
