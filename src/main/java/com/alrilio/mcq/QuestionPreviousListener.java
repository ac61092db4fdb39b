/*
 * Moves the question list of Display_Question back one page of ten, mirroring
 * QuestionNextListener. It recomputes the shared index range, re-enables next below the last page
 * and disables previous on page 1. It then recolors both buttons and shows the page's questions
 * with a new PagedQuestionAdapter.
 */
package com.alrilio.mcq;

import android.view.View;

import com.alrilio.sscss.adapters.PagedQuestionAdapter;

import java.util.ArrayList;

class QuestionPreviousListener  implements View.OnClickListener {
    final Display_Question question;
    
    QuestionPreviousListener(Display_Question question)
    {
    	this.question = question;
    }
		public void onClick(View view) {
			
			question.pageNumber--;
			question.firstIndex = (question.pageNumber * 10) - 9;
			// Going from page 3 to page 2 gives 11 to 20, before the clamp against questionCount.
			question.lastIndex = question.pageNumber * 10;
			ArrayList list = new ArrayList();
			// Any page below pageCount makes next usable again, since next is disabled only on the
			// last page.
			if (question.pageNumber < question.pageCount)
				question.nextButton.setEnabled(true);
			
			if (question.pageNumber == 1)
				question.previousButton.setEnabled(false);
			if(question.lastIndex>question.questionCount)
				question.lastIndex = question.questionCount;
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

			// Same conversion as for next: the range is 1-based and inclusive, so page 2 copies
			// list indexes 10 through 19.
			for (int i = question.firstIndex - 1; i < question.lastIndex; i++) {
				list.add(question.questions.get(i));
			}
			PagedQuestionAdapter adapter = new PagedQuestionAdapter(question.activity,list, question.pageNumber);
			question.questionList.setAdapter(adapter);
		
			question.pageText.setText(question.pageNumber+" of "+question.pageCount);
					
			
		}}
