/*
 * Builds the buy tab: it hides the progress and subscription views of fragment_buy and adds one
 * buy button to the button container. The host LoginBuyActivity's provisional item supplies the
 * button label and the product string. Without an item, the label stays at the layout's default
 * and the package name is used as the product. A purchase returning true calls the host's
 * onLoginSucceeded, and false shows a not-completed toast.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.stubs.billing.StoreBilling;

import javax.inject.Inject;

/**
 * The buy tab: one button for the issue, bought through the store's billing (a stand-in in this
 * build, which answers unpaid). A paid purchase returns to the caller, whose server check still
 * decides whether the issue opens.
 */
public class BuyFragment extends BaseFragment {

    @Inject
    KioskRepository kioskRepository;

    @Inject
    AppResources appResources;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(requireActivity().getApplication()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_buy, container, false);
        root.findViewById(R.id.progressBar).setVisibility(View.GONE);
        root.findViewById(R.id.loginbuy_has_active_subscription).setVisibility(View.GONE);
        root.findViewById(R.id.cancel_subscription_text).setVisibility(View.GONE);
        root.findViewById(R.id.cancel_subscription_url).setVisibility(View.GONE);
        final LinearLayout buttons = (LinearLayout) root.findViewById(R.id.loginbuy_buy_buttons_container);
        // The host must be a LoginBuyActivity, or this cast throws ClassCastException. The item is
        // read once here, so the button never sees a later change in the host.
        final ProvisionalKt.ProvisionalItem provisional = ((LoginBuyActivity) requireActivity()).getProvisional();
        // Inflated against the container for its layout parameters but attached only by the
        // addView at the end.
        final Button buyButton = (Button) inflater.inflate(R.layout.loginbuy_buy_button, buttons, false);
        if (provisional != null) {
            // The buy_issue string is formatted with the item's title. Without an item, the
            // layout's text stays.
            buyButton.setText(appResources.getString(R.string.buy_issue, provisional.getTitle()));
        }
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is customer/catalog; for example, customer abc and catalog 42 give
                // abc/42. requireActivity throws IllegalStateException if the click arrives after
                // the fragment is detached.
                if (StoreBilling.purchase(requireActivity(), provisional != null ? provisional.getCustomer() + "/" + provisional.getCatalog() : requireContext().getPackageName())) {
                    ((LoginBuyActivity) requireActivity()).onLoginSucceeded();
                } else {
                    // A false result leaves the user on this tab with a long toast.
                    Toast.makeText(requireContext(), appResources.getString(R.string.buy_not_completed), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Attached last, after the label and listener are set.
        buttons.addView(buyButton);
        return root;
    }
}
