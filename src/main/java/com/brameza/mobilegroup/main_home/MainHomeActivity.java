/*
 * Hosts the home screen by setting the activity layout and placing a MainHomeUniversalFragment in
 * its container.
 */
package com.brameza.mobilegroup.main_home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.nav.ViewIds;
import app.nav.LayoutIds;

public class MainHomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main_home);
        // This runs on every creation, so a recreated activity gets a fresh fragment in place of
        // the restored one.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.mainHomeContainer,new MainHomeUniversalFragment()).commit();
    }
}
