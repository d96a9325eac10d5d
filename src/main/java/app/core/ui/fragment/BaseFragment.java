package app.core.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rcs.socialclub.R;

import app.config.AppSettings;
import app.config.ThemeStyle;
import app.core.data.config.PageConfig;

/**
 * Base of the app's screens: the theme's spacing and neutral color, the page's config and title.
 * Its own view is the screen header with the cast button.
 */
public class BaseFragment extends Fragment {
    public PageConfig pageConfig;
    public int spacing;
    public int neutralColor;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spacing = AppSettings.getTheme().map(ThemeStyle::getEdgeMargin).orElse(0);
        neutralColor = AppSettings.getTheme().map(ThemeStyle::getTextColorInt).orElse(Color.BLACK);
        if (pageConfig != null) {
            title = pageConfig.getTitle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_header, container, false);
    }

    /**
     * Shows the title in the activity's bar.
     */
    public void updateTitle() {
        if (getActivity() != null && title != null) {
            getActivity().setTitle(title);
        }
    }

    public void closeScreen() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
