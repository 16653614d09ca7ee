package com.brameza.mobilegroup.main_home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.client.core.home.HomeIds;
import app.client.core.home.HomeLayouts;

public class MainHomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(HomeLayouts.activity_main_home);
        // setContentView must run first so mainHomeContainer exists when the transaction executes.
        getSupportFragmentManager().beginTransaction().replace(HomeIds.mainHomeContainer,new MainHomeUniversalFragment()).commit();
    }
}
