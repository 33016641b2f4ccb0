/*
 * Builds the rows of a withdraw-method spinner by pairing each entry of a method list with the
 * account string at the same index in a second list. The method list alone sets the row count. The
 * closed spinner and its dropdown share one routine. That routine reuses a recycled row view when
 * given one and sets the visibility of the account text and the add control on every call, so a
 * reused row never keeps another row's state.
 */
package com.dev.gomatka.CommonModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.gomatka.R;

import java.util.ArrayList;

public class WithdrawSpinnerAdapter extends ArrayAdapter {

    ArrayList<String> paymentMethods;
    /**
     * Read by the same position as paymentMethods and may be shorter; positions at or past its
     * size show an empty account line.
     */
    ArrayList<String> paymentAccounts;

    public WithdrawSpinnerAdapter(Context context, ArrayList<String> paymentMethods,
                                  ArrayList<String> paymentAccounts) {
        // Resource id 0 is passed because initView inflates its own layout; the row count and
        // items come from paymentMethods.
        super(context, 0, paymentMethods);
        this.paymentMethods = paymentMethods;
        this.paymentAccounts = paymentAccounts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_withdraw_method_spinner, parent, false);
        }

        TextView textViewMethod =
                convertView.findViewById(R.id.paymentMethod);
        TextView textViewAccount =
                convertView.findViewById(R.id.paymentMethodAccount);
        RelativeLayout add =
                convertView.findViewById(R.id.acc_add);
        textViewMethod.setText(paymentMethods.get(position));

        // The first row shows the "add account" option when no accounts exist yet
        if (paymentAccounts.isEmpty()){
            if (position == 0){
                textViewAccount.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
            }
        }else {
            if (position == 0){
                textViewAccount.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
            }
        }
        // Every other row shows its account and no add button, also in a recycled row-0 view
        if (position != 0) {
            textViewAccount.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
        }
        // With methods [A, B, C] and accounts [x], position 0 gets text x (hidden, since it is row
        // 0), while positions 1 and 2 fail the size check and get empty text.
        if (position < paymentAccounts.size()) {
            textViewAccount.setText(paymentAccounts.get(position));
        } else {
            textViewAccount.setText("");
        }
        return convertView;
    }
}
