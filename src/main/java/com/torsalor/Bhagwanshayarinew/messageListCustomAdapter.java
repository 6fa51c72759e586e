/*
 * List adapter that renders each message string as HTML in a row, picks a row icon from the
 * category id, and opens MessageDetailActivity when a row's text area is tapped. The shown strings
 * come from the list passed to the constructor, while the click passes msgBeen.getSms() with the
 * tapped position, so the two lists must line up index for index.
 */
package com.torsalor.Bhagwanshayarinew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.appClasses.messageBeen;

import java.util.ArrayList;

public class messageListCustomAdapter extends ArrayAdapter<String> {
    Activity mContext;
    int mResource;
    /**
     * Holds the same list passed to super, so get(position) here matches the adapter's item at
     * that position.
     */
    ArrayList<String> messageList;
    String smsCat;

    private messageBeen msgBeen;
    String langId, CatId;

    public messageListCustomAdapter(Activity context, int resource, ArrayList<String> Messages, messageBeen msgBeen, String catType, String CatId) {
        super(context, resource, Messages);

        mContext = context;
        mResource = resource;
        messageList = Messages;
        smsCat = catType;
        this.CatId = CatId;

        this.msgBeen = msgBeen;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a fresh row instead of reusing convertView. Passing null as the
        // parent means the root element's layout_ attributes from XML are not applied.
        View rowview = inflater.inflate(R.layout.custom_message_list_view, null);

        TextView txtMsg = rowview.findViewById(R.id.text1);
        ImageView listIcon = rowview.findViewById(R.id.listicon);

        txtMsg.setText(Html.fromHtml(messageList.get(position).trim()));

        // CatId must be non-null because equals is called on it. Ids are matched in groups, one
        // icon per group: for example "1105" falls into the second branch and shows shiva. An id
        // in no group leaves whatever image the row layout defines.
        if (CatId.equals("1074") || CatId.equals("1075") || CatId.equals("1116")) {
            listIcon.setImageResource(R.drawable.krishna);
        } else if (CatId.equals("1076") || CatId.equals("1077") || (CatId.equals("1113") || CatId.equals("1105"))) {
            listIcon.setImageResource(R.drawable.shiva);
        } else if (CatId.equals("1078") || CatId.equals("1079") || CatId.equals("1114")) {
            listIcon.setImageResource(R.drawable.ganesh);
        } else if (CatId.equals("1084") || CatId.equals("1085") || CatId.equals("1117")) {
            listIcon.setImageResource(R.drawable.khatu);
        } else if (CatId.equals("1092") || CatId.equals("1093") || CatId.equals("1119")) {
            listIcon.setImageResource(R.drawable.durga);
        } else if (CatId.equals("1086") || CatId.equals("1087")) {
            listIcon.setImageResource(R.drawable.laxmi);
        } else if (CatId.equals("1090") || CatId.equals("1091") || CatId.equals("1122")) {
            listIcon.setImageResource(R.drawable.kali);
        } else if (CatId.equals("1088") || CatId.equals("1089")) {
            listIcon.setImageResource(R.drawable.saras);
        } else if (CatId.equals("1080") || CatId.equals("1081") || (CatId.equals("1115"))) {
            listIcon.setImageResource(R.drawable.hanuman);
        } else if (CatId.equals("1082") || CatId.equals("1083") || (CatId.equals("1118")) || CatId.equals("1107")) {
            listIcon.setImageResource(R.drawable.ram);
        } else if (CatId.equals("1101") || CatId.equals("1099")) {
            listIcon.setImageResource(R.drawable.list_icon1);
        } else if (CatId.equals("1104")) {
            listIcon.setImageResource(R.drawable.nag);
        } else if (CatId.equals("1121") || CatId.equals("1097") || CatId.equals("1096")) {
            listIcon.setImageResource(R.drawable.baba);
        } else if (CatId.equals("1098") || CatId.equals("44")) {
            listIcon.setImageResource(R.drawable.guru);
        }


        final LinearLayout listText = rowview.findViewById(R.id.lineatText);
        // The click is bound to the text container rather than the whole row. It captures the
        // final position, so each row opens its own message.
        listText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessageDetailActivity.class);

                intent.putExtra("MsgCat", smsCat);
                intent.putExtra("catId", CatId);
                intent.putStringArrayListExtra("MessagesList", msgBeen.getSms());
                // MsgId is the row position, an int index into the MessagesList extra above.
                intent.putExtra("MsgId", position);
                intent.putExtra("langId", langId);

                mContext.startActivity(intent);

            }
        });


        return rowview;
    }

}
