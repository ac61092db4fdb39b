/*
 * Confirm handler that quits the test without saving a result.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class TestQuitConfirmListener implements DialogInterface.OnClickListener {
    final Display_Question_Test test;
    
    TestQuitConfirmListener(Display_Question_Test test)
    {
    	this.test = test;
    }

		public void onClick(DialogInterface dialog, int id) {
			
			// Cancelling stops any further ticks or onFinish, and the null marks that no countdown
			// is running.
			if (test.timer != null) {
				test.timer.cancel();
				test.timer = null;
			}
			test.finish();
		}
	}
;
