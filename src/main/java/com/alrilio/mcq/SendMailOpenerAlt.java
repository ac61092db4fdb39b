/*
 * Opens the email chooser with Developer's recipients and the fixed subject but no body text, then
 * finishes the Developer screen without reading the message field.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SendMailOpenerAlt implements View.OnClickListener {
    final Developer developer;

    SendMailOpenerAlt(Developer developer) {
        this.developer = developer;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, developer.recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "From SSC Social Science");
        developer.startActivity(Intent.createChooser(intent, "Send mail..."));
        developer.finish();
    }
}
