/*
 * Builds a feedback dialog from the ixnevio_customerdialog layout, with an exit button, a submit
 * button and a contact field. The views are looked up in onCreate, so they exist only once the
 * dialog is first shown. Exit cancels the dialog. Submit reads the contact text and the current
 * server and user ids, shows a success toast and cancels.
 */
package com.ixnevio.gamecenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.daldara.R;

public class CustomerDialog extends Dialog {
	Button exitButton;
	Button tijiaoButton;
	Context context;
	EditText contactText;
    public CustomerDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    public CustomerDialog(Context context) {
        super(context);
        this.context=context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixnevio_customerdialog);
        exitButton=findViewById(R.id.ixnevio_contom_exitButton);
        tijiaoButton=findViewById(R.id.custor_tijiao);
        contactText=findViewById(R.id.custor_contact);
        exitButton.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				cancel();
			}
		});
        tijiaoButton.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				System.out.println("asdfasdfas");
			
				// BaseMainActivity.baseMainActivity must already be set when submit is tapped,
				// because its fields are read directly.
				String roleServer=BaseMainActivity.baseMainActivity.mCurrentServerId;
				String contact=contactText.getText().toString();
				String threadUsername=BaseMainActivity.baseMainActivity.mPlatformUserId;
	         
				new Thread(new Runnable() {
					 @Override
					public void run() {
					}
					 
				}).start();
				
				
				
				Toast.makeText(context, "发送成功！", Toast.LENGTH_SHORT).show();
				
				cancel();
			}
		});
    }

}
