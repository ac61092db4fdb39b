package com.alrilio.mcq;

import a.a.a.g;
import a.a.a.h;
import a.a.a.i;
import a.a.a.j;
import a.a.b.a_2;
import a.a.c;
import a.c.a.b;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class DatabaseUpdateTask extends AsyncTask<String, Integer, String> {
    ProgressDialog progressDialog;
    final Choice choice;

    DatabaseUpdateTask(Choice choice) {
        this.choice = choice;
    }

    protected String fetchModelPapers(String... params) {
        h request = new h(choice.namespace, choice.methodName);
        g pi = new g();
        pi.a("Password");
        pi.b((Object) "YOUR_SERVICE_PASSWORD");
        pi.a(Integer.class);
        request.a(pi);
        j envelope
                = new j(110);
        envelope.p = true;
        envelope.a(request);
        a_2
                androidHttpTransport = new a_2(choice.url);

        try {
            androidHttpTransport.a(choice.soapAction, envelope);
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
        choice.responseText = response.toString();
        return choice.responseText;
    }

    protected void storeModelPapers(String result) {
        choice.subjectList = new ArrayList<String>();
        try {
            choice.responseJson = new JSONObject("{'List':" + result + "}");
            JSONArray contacts = choice.responseJson.optJSONArray("List");
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                String sql = c.getString("Query");
                choice.subjectList.add(sql);
            }
        } catch (Throwable t) {
            // No answer, or not the papers' JSON: the stored papers and version stay.
            t.printStackTrace();
            progressDialog.dismiss();
            return;
        }
        choice.db.execSQL("delete from MST_ModelPaper");
        choice.db.execSQL("delete from ModelPaperQuestion");
        for (int i = 0; i < choice.subjectList.size(); i++) {
            // '#' in the received queries stands for an escaped single quote
            choice.db.execSQL(((String) choice.subjectList.get(i)).replaceAll("#", "''"));
        }
        choice.helper.updateAppVersion(choice.pendingCount);
        progressDialog.dismiss();
    }

    @Override
    protected String doInBackground(String... params) {

        return fetchModelPapers(params);
    }

    @Override
    protected void onPostExecute(String result) {
        storeModelPapers(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(choice.activity);
        progressDialog.setMessage("Database updating, it will take 2-3 minutes...");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        if (!choice.isFinishing()) {
            progressDialog.show();
        }
    }
}
