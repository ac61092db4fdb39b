/*
 * Downloads model-paper data from a SOAP service and replaces the local model-paper tables with
 * it, showing a blocking spinner meanwhile. onPreExecute shows the dialog on the UI thread,
 * doInBackground runs fetchModelPapers off it, and onPostExecute hands the raw text to
 * storeModelPapers back on the UI thread. The task reads connection settings from Choice and
 * writes the response text, parsed JSON, query list and rows through it, so Choice must already
 * hold url, namespace, methodName, soapAction, db, helper and latestAppVersion.
 */
package com.alrilio.mcq;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

class DatabaseUpdateTask extends AsyncTask<String, Integer, String> {
    /**
     * Created in onPreExecute and dismissed in storeModelPapers on both its success and
     * parse-failure paths.
     */
    ProgressDialog progressDialog;
    final Choice choice;

    DatabaseUpdateTask(Choice choice) {
        this.choice = choice;
    }

    /**
     * Runs on the background thread; builds a .NET-style SOAP 1.1 request carrying a Password
     * property and returns the service's primitive reply as text, also kept in
     * choice.responseText.
     */
    protected String fetchModelPapers(String... params) {
        SoapObject request = new SoapObject(choice.namespace, choice.methodName);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("Password");
        pi.setValue("YOUR_SERVICE_PASSWORD");
        pi.setType(Integer.class);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(choice.url);

        try {
            // Transport and XML errors are only logged, so control still falls through to reading
            // the envelope's response.
            androidHttpTransport.call(choice.soapAction, envelope);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        SoapPrimitive response = null;
        try {
            response = (SoapPrimitive) envelope.getResponse();
        } catch (SoapFault e) {
            e.printStackTrace();
        }
        // No answer was read: the request failed or the service sent a fault.
        if (response == null) {
            return null;
        }
        choice.responseText = response.toString();
        return choice.responseText;
    }

    /**
     * Runs on the UI thread with the fetched text, which should be a JSON array of objects each
     * holding a Query string.
     */
    protected void storeModelPapers(String result) {
        choice.queryList = new ArrayList<String>();
        try {
            // The array is wrapped under a List key so JSONObject can parse it; a null result
            // gives {'List':null}, so queries is null and length() throws into the catch below.
            choice.responseJson = new JSONObject("{'List':" + result + "}");
            JSONArray queries = choice.responseJson.optJSONArray("List");
            for (int i = 0; i < queries.length(); i++) {
                JSONObject c = queries.getJSONObject(i);
                String sql = c.getString("Query");
                choice.queryList.add(sql);
            }
        } catch (Throwable t) {
            // No answer, or not the papers' JSON: the stored papers and version stay.
            t.printStackTrace();
            progressDialog.dismiss();
            return;
        }
        // Both tables are emptied only after the whole list parsed, and before the received
        // statements run, so the new set replaces the old one instead of adding to it.
        choice.db.execSQL("delete from MST_ModelPaper");
        choice.db.execSQL("delete from ModelPaperQuestion");
        // Statements run in received order; for example a value written It#s is executed as It''s,
        // which SQLite reads as It's.
        for (int i = 0; i < choice.queryList.size(); i++) {
            // '#' in the received queries stands for an escaped single quote
            choice.db.execSQL(((String) choice.queryList.get(i)).replaceAll("#", "''"));
        }
        // The new version is recorded only after every statement has run, so a parse failure
        // leaves the stored version unchanged.
        choice.helper.updateAppVersion(choice.latestAppVersion);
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
        // No dialog is shown for a finishing activity; the later dismiss calls still run on the
        // unshown dialog.
        if (!choice.isFinishing()) {
            progressDialog.show();
        }
    }
}
