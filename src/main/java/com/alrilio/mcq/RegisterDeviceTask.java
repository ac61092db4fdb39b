/*
 * Registers the device for cloud messaging off the UI thread, storing the obtained id in
 * choice.regId and persisting it through choice.storeRegId; the resulting message goes to
 * onRegistrationDone on the UI thread.
 */
package com.alrilio.mcq;

import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class RegisterDeviceTask extends AsyncTask<Void, Void, String> {
    final Choice choice;

    RegisterDeviceTask(Choice choice) {
        this.choice = choice;
    }

    protected String registerWithGcm(Void... params) {
        String msg = "";
        try {
            // The messaging client is created on first use and kept on Choice so later
            // registrations reuse it.
            if (choice.gcm == null) {
                choice.gcm = GoogleCloudMessaging.getInstance(choice.context);
            }
            choice.regId = choice.gcm.register("YOUR_GCM_SENDER_ID");
            msg = "Device registered, registration ID=" + choice.regId;

            choice.storeRegId(choice.context, choice.regId);
        } catch (IOException ex) {
            // If register throws, neither regId nor the stored id changes and the message carries
            // the error text.
            msg = "Error :" + ex.getMessage();
        }
        return msg;
    }

    protected void onRegistrationDone(String result) {
    }

    @Override
    protected String doInBackground(Void... params) {

        return registerWithGcm(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onRegistrationDone(result);
    }
}
