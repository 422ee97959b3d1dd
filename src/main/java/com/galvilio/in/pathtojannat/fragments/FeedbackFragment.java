/*
 * Lets the user email feedback. Send needs a non-empty subject and body. It then opens an app
 * chooser for an ACTION_SEND intent with a fixed recipient and CC, a "Feedback : " subject prefix,
 * and the body followed by device build details. Each time the fragment starts, it also asks
 * AppRater to show its rating dialog.
 */
package com.galvilio.in.pathtojannat.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.galvilio.in.pathtojannat.R;

import org.codechimp.apprater.AppRater;

public class FeedbackFragment extends SherlockFragment {

	Context context;
	String deviceInfo;
    Button buttonSend;
    EditText textSubject, textMessage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
		context = getActivity();

		// Built once per view, one labelled Build field per line, and appended after the user's
		// message text.
		deviceInfo = "\nBRAND :" + Build.BRAND + "\nMANUFACTURER :" + Build.MANUFACTURER + "\nPRODUCT :" + Build.PRODUCT + "\nMODEL :" + Build.MODEL + "\nRELEASE :" + Build.VERSION.RELEASE + "\nDISPLAY :" + Build.DISPLAY + "\nDEVICE :" + Build.DEVICE;

		buttonSend =(Button) rootView.findViewById(R.id.buttonSend);
		textSubject =(EditText) rootView.findViewById(R.id.editTextSubject);
		textMessage =(EditText) rootView.findViewById(R.id.editTextMessage);
		
		buttonSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				String subject =textSubject.getText().toString();
				String message =textMessage.getText().toString();

				// Only emptiness is checked, so a subject or body of just spaces still goes
				// through.
				if (subject.length() >0 && message.length() >0) {
					Intent email = new Intent(Intent.ACTION_SEND);
					email.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@mail.example" });
					email.putExtra(Intent.EXTRA_CC , new String[]{"support@mail.example"});
					email.putExtra(Intent.EXTRA_SUBJECT, "Feedback : " +  subject);
					email.putExtra(Intent.EXTRA_TEXT, message + deviceInfo);

					// The rfc822 type limits the chooser to apps that handle email messages.
					email.setType("message/rfc822");

					startActivity(Intent.createChooser(email, "Choose an Email client :"));
					
				} else {
					Toast.makeText(context, "Subject or body Missing", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();
		// Any exception from the rating dialog is printed and dropped, so the feedback screen
		// still starts.
		try {
			AppRater.showRateDialog(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
