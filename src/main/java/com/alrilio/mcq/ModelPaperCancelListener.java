/*
 * Dialog button handler for the model-paper screen that cancels the dialog it belongs to,
 * dismissing it with no further action.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class ModelPaperCancelListener  implements DialogInterface.OnClickListener  {
    final Display_ModelPaper modelPaper;
    
    ModelPaperCancelListener(Display_ModelPaper modelPaper)
    {
    	this.modelPaper = modelPaper;
    }
		public void onClick(DialogInterface dialog, int id)
		{
			
			dialog.cancel();
		}
	};
