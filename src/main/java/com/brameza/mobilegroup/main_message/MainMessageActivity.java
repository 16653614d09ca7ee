/*
 * Inflates activity_main_message and puts a new MainMessageFragment into mainMessageContainer,
 * replacing whatever fragment that container held, each time onCreate runs.
 */
package com.brameza.mobilegroup.main_message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.main_message.pager.MainMessageFragment;

public class MainMessageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_message);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainMessageContainer,new MainMessageFragment())
                .commit();
    }
}
