/*
 * Dialog button listener whose click just cancels the dialog it came from, whatever button index
 * arrives.
 */
package com.alrilio.mcq;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener
{
    final Developer developer;

    DialogCancelListener(Developer developer)
    {
        this.developer = developer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
