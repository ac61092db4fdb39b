/*
 * Submit handler for the test that does what the countdown's onFinish does. It scores the test,
 * saves a result row with the next ID and the current date and time, and opens Interstitial_Add
 * with the answers and counts. It also stops the countdown before finishing the test screen.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class TestSubmitListener implements View.OnClickListener{
    final Display_Question_Test test;
    TestSubmitListener(Display_Question_Test test)
    {
    	this.test = test;
    }
        public void onClick(View view) {
			
			
			test.calculateResult();
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy");
			SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
			String date = dateFormat.format(cal.getTime());
			String time = timeFormat.format(cal.getTime());
			int id = test.database.getLatestResultId();
			
			test.database.saveStudentResult((id+1), test.topicName, date, time, test.questionCount, test.correctCount);
			
			Intent intent = new Intent(test, Interstitial_Add.class);
			
			intent.putParcelableArrayListExtra("QuestionArray", test.questions);
			intent.putParcelableArrayListExtra("ResultArray", test.results);
			intent.putExtra("TotalQuestion", test.questionCount);
			intent.putExtra("CorrectAnswer", test.correctCount);
			intent.putExtra("IncorrectAnswer", test.wrongCount);
			intent.putExtra("NotattemptedAnswer", test.notAttemptedCount);
			intent.putExtra("TopicName", test.topicName);
			
			// Without cancelling, the timer's onFinish would later save a second result row and
			// open the result flow again.
			if (test.timer != null) {
				test.timer.cancel();
				test.timer = null;
			}
			test.startActivity(intent);
			test.finish();
			
			
		}
		
	}
