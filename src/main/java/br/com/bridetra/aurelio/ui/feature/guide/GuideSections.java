/*
 * Builds one guide page from the int in its arguments. Each QuickGuideItemType whose guideType
 * equals it sets the title and description and adds its sample layout into the card. create()
 * stores that int, so a page made any other way has no arguments to read.
 */
package br.com.bridetra.aurelio.ui.feature.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.bridetra.aurelio.entity.QuickGuideItemType;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.base.BaseFragment;

/**
 * One page of the guide: the title, a sample and the description of one QuickGuideItemType.
 */
public final class GuideSections extends BaseFragment {
    private static final String GUIDE_TYPE = "guide-type";

    public static GuideSections create(int guideType) {
        GuideSections fragment = new GuideSections();
        Bundle args = new Bundle();
        args.putInt(GUIDE_TYPE, guideType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_section, container, false);
        // Without arguments set by create(), getArguments() is null and this throws.
        int guideType = getArguments().getInt(GUIDE_TYPE);
        // Every matching type is applied. With two matches the last sets the texts and both
        // samples are added, and with none the page keeps the layout's defaults.
        for (QuickGuideItemType type : QuickGuideItemType.values()) {
            if (type.getGuideType() == guideType) {
                ((TextView) view.findViewById(R.id.tvGuideTitle)).setText(type.getTitleResource());
                // attachToRoot is true, so the sample is added to cardGuide itself rather than
                // returned.
                inflater.inflate(type.getLayoutResource(), (ViewGroup) view.findViewById(R.id.cardGuide), true);
                ((TextView) view.findViewById(R.id.tvGuideInfo)).setText(type.getDescriptionResource());
            }
        }
        return view;
    }
}
