package com.alrilio.mcq;

import a.a.a.g;
import a.a.a.h;
import a.a.a.i;
import a.a.a.j;
import a.a.b.a_2;
import a.a.c;
import a.c.a.b;

import android.os.AsyncTask;

import java.io.IOException;

class ModelPaperVersionTask extends AsyncTask<String, Integer, String> {
    final Choice choice;

    ModelPaperVersionTask(Choice choice) {
        this.choice = choice;
    }

    protected String fetchVersion(String... params) {
        h request = new h(choice.namespace, choice.methodNameAppVersion);
        g pi = new g();
        pi.a("Password");
        pi.b((Object) "YOUR_SERVICE_PASSWORD");
        pi.a(Integer.class);
        request.a(pi);
        g pCode = new g();
        pCode.a("AppName");
        pCode.b((Object) "SSC_SS");
        pCode.a(String.class);
        request.a(pCode);
        j envelope
                = new j(110);
        envelope.p = true;
        envelope.a(request);
        a_2
                androidHttpTransport = new a_2(choice.url);

        try {
            androidHttpTransport.a(choice.soapActionAppVersion, envelope);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (b e) {
            e.printStackTrace();
        }
        i response = null;
        try {
            response = (i) envelope.a();
        } catch (c e) {
            e.printStackTrace();
        }
        // No answer was read: the request failed or the service sent a fault.
        if (response == null) {
            return null;
        }
        choice.appVersionResponse = response.toString();
        return choice.appVersionResponse;
    }

    protected void handleVersion(String result) {
        if (result == null) {
            return;
        }
        choice.pendingCount = Integer.parseInt(result);
        if (choice.topicCount < choice.pendingCount) {
            new DatabaseUpdateTask(choice).execute();
        }
    }

    @Override
    protected String doInBackground(String... params) {

        return fetchVersion(params);
    }

    @Override
    protected void onPostExecute(String result) {
        handleVersion(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
