/*
 * Asks the SOAP service for the latest data version under a fixed app name and, when it is newer
 * than choice.appVersion, starts DatabaseUpdateTask. fetchVersion runs off the UI thread and
 * stores the reply text in choice.appVersionResponse; handleVersion runs on the UI thread and
 * parses it into choice.latestAppVersion, which DatabaseUpdateTask records once its update has
 * run.
 */
package com.alrilio.mcq;

import android.os.AsyncTask;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

class ModelPaperVersionTask extends AsyncTask<String, Integer, String> {
    final Choice choice;

    ModelPaperVersionTask(Choice choice) {
        this.choice = choice;
    }

    /**
     * Sends Password and AppName properties in a .NET-style SOAP 1.1 envelope and returns the
     * primitive reply, or null when none was read.
     */
    protected String fetchVersion(String... params) {
        SoapObject request = new SoapObject(choice.namespace, choice.methodNameAppVersion);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("Password");
        pi.setValue("YOUR_SERVICE_PASSWORD");
        pi.setType(Integer.class);
        request.addProperty(pi);
        PropertyInfo pCode = new PropertyInfo();
        pCode.setName("AppName");
        pCode.setValue("SSC_SS");
        pCode.setType(String.class);
        request.addProperty(pCode);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(choice.url);

        try {
            // Errors are only logged; the null check on the response below handles them.
            androidHttpTransport.call(choice.soapActionAppVersion, envelope);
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
        choice.appVersionResponse = response.toString();
        return choice.appVersionResponse;
    }

    protected void handleVersion(String result) {
        if (result == null) {
            return;
        }
        // The reply must be a plain decimal integer, e.g. 7 with appVersion 5 starts an update
        // while 5 or lower starts none; non-numeric text throws NumberFormatException here on the
        // UI thread.
        choice.latestAppVersion = Integer.parseInt(result);
        if (choice.appVersion < choice.latestAppVersion) {
            // A fresh task each time, since an AsyncTask instance can execute only once.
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
