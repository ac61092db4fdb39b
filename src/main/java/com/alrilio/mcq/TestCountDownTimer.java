/*
 * Countdown for a timed test on Display_Question_Test. onTick writes the time left as hh:mm:ss
 * into the test's timer view. onFinish scores the test, stores a result row stamped with the
 * current date and time, opens Interstitial_Add with the answers and counts, and finishes the test
 * screen.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class TestCountDownTimer extends CountDownTimer {
     final Display_Question_Test test;

    TestCountDownTimer(Display_Question_Test test, long startTime,
			long interval) {
		super(startTime, interval);
		this.test = test;
	}

    

 @Override
 public void onFinish() {
	// Time is up: store the result and show it
	 test.calculateResult();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy");
		// 12-hour time with its marker, e.g. "02:30 PM".
		SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
		String date = dateFormat.format(cal.getTime());
		String time = timeFormat.format(cal.getTime());
		// The new row's ID is one above the latest stored ID.
		int id = test.database.getLatestResultId();
		
		test.database.saveStudentResult((id+1), test.topicName, date, time, test.questionCount, test.correctCount);
		
		Intent intent = new Intent(test, Interstitial_Add.class);
		intent.putParcelableArrayListExtra("QuestionArray", test.questions);
		intent.putParcelableArrayListExtra("ResultArray", test.results);
		// Interstitial_Add reads these four counts with getInt, so they have to go in as int
		// values.
		intent.putExtra("TotalQuestion", test.questionCount);
		intent.putExtra("CorrectAnswer", test.correctCount);
		intent.putExtra("IncorrectAnswer", test.wrongCount);
		intent.putExtra("NotattemptedAnswer", test.notAttemptedCount);
		intent.putExtra("TopicName", test.topicName);
		
		test.startActivity(intent);
		test.finish();
 }

 @Override
 public void onTick(long millisUntilFinished) {
	 // Each field is the remainder after the larger unit: 3,725,000 ms gives 1 hour, 62 - 60 = 2
	 // minutes and 3725 - 3720 = 5 seconds, shown as "01:02:05".
	 test.timerView.setText(String.format("%02d:%02d:%02d", 
             TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
             TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - 
             TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
             TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - 
             TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
 }}
