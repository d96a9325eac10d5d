/*
 * Hosts two containers from activity_main: the cast header, and a content area that starts with
 * the post composer and can be swapped through showFragment.
 */
package com.codes.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rcs.socialclub.R;

import app.cast.dialog.CastDialogFragment;
import app.core.data.config.PageConfig;
import app.core.data.config.PageContent;
import post.create.CreateContentFragment;

/**
 * The launcher: the header with the cast button above the current screen, the post composer first.
 */
public class CODESMainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores both fragments itself, so adding them again
        // would leave duplicates.
        if (savedInstanceState == null) {
            CreateContentFragment composer = new CreateContentFragment();
            // The composer's pageConfig is filled before the transaction, so it is in place when
            // the fragment starts its lifecycle.
            composer.pageConfig = new PageConfig();
            composer.pageConfig.setContent(new PageContent());
            composer.pageConfig.getContent().setHeaderAction("clear");
            // The tags given here are how the fragments are found later; the cast tests look up
            // "CastDialogFragment" with findFragmentByTag.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.headerContainer, new CastDialogFragment(), "CastDialogFragment")
                    .add(R.id.contentContainer, composer, "CreateContentFragment")
                    .commit();
        }
    }

    public void showFragment(Fragment fragment, String tag) {
        // Each call adds a back-stack entry named by the tag, so back returns to the fragment that
        // was shown before.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, fragment, tag).addToBackStack(tag).commit();
    }
}
