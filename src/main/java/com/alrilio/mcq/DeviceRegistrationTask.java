/*
 * Sends this device's registration id to the SOAP service under a fixed app name and sets
 * choice.uploaded when the service answers Success. doInBackground calls submitDevice off the UI
 * thread, which reads url, namespace, methodNameShareRegId, soapActionShareRegId and regId from
 * Choice when the request is built. onPostExecute passes the reply to onDeviceSubmitted on the UI
 * thread.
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

class DeviceRegistrationTask extends AsyncTask<String, Integer, String> {
    final Choice choice;

    DeviceRegistrationTask(Choice choice) {
        this.choice = choice;
    }

    /**
     * Builds a .NET-style SOAP 1.1 request with Password, DeviceID and AppName properties, in that
     * order, and returns the primitive reply text, also stored in choice.shareRegIdResponse.
     */
    protected String submitDevice(String... params) {
        SoapObject request = new SoapObject(choice.namespace, choice.methodNameShareRegId);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("Password");
        pi.setValue("YOUR_SERVICE_PASSWORD");
        pi.setType(Integer.class);
        request.addProperty(pi);
        PropertyInfo pdi = new PropertyInfo();
        pdi.setName("DeviceID");
        pdi.setValue(choice.regId);
        pdi.setType(String.class);
        request.addProperty(pdi);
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
            // Transport and XML errors are only logged; the response read below then decides the
            // outcome.
            androidHttpTransport.call(choice.soapActionShareRegId, envelope);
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
        choice.shareRegIdResponse = response.toString();
        return choice.shareRegIdResponse;
    }

    /**
     * Only an exact, case-sensitive Success sets the flag; null, failure text or any other reply
     * leave uploaded as it was, and nothing here resets it to false.
     */
    protected void onDeviceSubmitted(String result) {
        if ("Success".equals(result)) {
            choice.uploaded = true;
        }
    }

    @Override
    protected String doInBackground(String... params) {

        return submitDevice(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onDeviceSubmitted(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
