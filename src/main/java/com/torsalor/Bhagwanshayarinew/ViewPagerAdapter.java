/*
 * Pager adapter that turns each string of the messages list into one page of HTML-formatted text,
 * with the page count equal to that list's size. The pager calls instantiateItem to build and
 * attach a page and destroyItem to detach it, using each page's root view as its key.
 */
package com.torsalor.Bhagwanshayarinew;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> ritList, MeanList, Messages;

    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, ArrayList<String> messages, ArrayList<String> meanList, ArrayList<String> txtList) {
        this.context = context;
        Messages = messages;
        MeanList = meanList;
        ritList = txtList;

    }

    @Override
    public int getCount() {
        return Messages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own root view, which is why instantiateItem returns itemView.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly below, and
        // the pager expects instantiateItem to do that attaching itself.
        View itemView = inflater.inflate(R.layout.custom_view_pager, container, false);

        TextView txtMessage = itemView.findViewById(R.id.txtMessage);
        // Lets a long message scroll inside the TextView. The text is trimmed before HTML parsing.
        txtMessage.setMovementMethod(new ScrollingMovementMethod());
        txtMessage.setText(Html.fromHtml(Messages.get(position).trim()));


        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
