/*
 * Sends the message typed on the Developer screen by email through a chooser, with Developer's
 * recipients and a fixed subject, then closes the screen.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SendMailOpener implements View.OnClickListener {
    final Developer developer;

    SendMailOpener(Developer developer) {
        this.developer = developer;
    }

    @Override
    public void onClick(View view) {

        developer.messageText = developer.messageEdit.getText().toString();
        // Spaces are stripped only for the emptiness test, so input of only spaces is rejected
        // while the message is sent unchanged; tabs or newlines alone still pass.
        if (developer.messageText.replaceAll(" ", "").length() == 0) {
            developer.showMessage("Enter message");
        } else {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, developer.recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, "From SSC Social Science");
            intent.putExtra(Intent.EXTRA_TEXT, developer.messageText);
            developer.startActivity(Intent.createChooser(intent, "Send mail..."));
            developer.finish();
        }
    }
}
