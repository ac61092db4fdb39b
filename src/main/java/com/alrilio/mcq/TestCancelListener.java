/*
 * Dialog button handler for the test screen that cancels its dialog, leaving the test and its
 * timer running.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class TestCancelListener  implements DialogInterface.OnClickListener {
     final Display_Question_Test test;
        TestCancelListener(Display_Question_Test test)
        {
        	this.test = test;
        }
		public void onClick(DialogInterface dialog, int id)
		{
			
			dialog.cancel();
		}
	};
