/*
 * Builds a row for each category and decides what tapping it does. getView inflates a fresh row,
 * shows the trimmed name, puts a lock image on rows whose reward value is 0, and picks an icon by
 * matching the category id against fixed groups of ids. Tapping an unlocked row starts
 * messageListActivity with the name, database name and id. Tapping a locked row opens a dialog
 * with a lock message chosen by language id, whose Confirm button passes the same Intent to
 * AddMob.showRewardAdd. catNames, cat_id and reward_array are read at the same position, so they
 * must match in order.
 */
package com.torsalor.Bhagwanshayarinew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsalor.appClasses.AddMob;

import java.util.ArrayList;

public class CategoryCustomAdapter extends ArrayAdapter<String>{

	Activity mContext;
	int mResource;
	ArrayList<String> catNames;
	ArrayList<Integer> cat_id;
	/**
	 * 0 marks a locked category; any other value lets the row open directly.
	 */
	ArrayList<Integer> reward_array;
	String dbName;
private int[] catImages={R.drawable.btn_arrow};
private int[] catImg;
/**
 * Matched against "1" to "4" to choose the lock message.
 */
String LangId;

	public CategoryCustomAdapter(Activity context, int resource,
			ArrayList<String> objects,ArrayList<Integer> c_id,ArrayList<Integer> rewards,String db,String langId) {
		// Only objects reaches the ArrayAdapter, so the row count is catNames.size(); cat_id and
		// reward_array must be at least that long or getView throws IndexOutOfBoundsException.
		super(context, resource, objects);
		this.mContext=context;
		this.mResource=resource;
		this.catNames=objects;
		this.cat_id=c_id;
		this.dbName=db;
		this.reward_array=rewards;
		this.LangId=langId;
	}



	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


		// A new row is inflated on every call instead of reusing convertView, so a lock image or
		// icon set for one position never shows up on another row, since neither is reset here.
		convertView=mInflater.inflate(R.layout.custom_category_view, null);

		
		TextView txt=convertView.findViewById(R.id.text1);
		txt.setText(catNames.get(position).trim());

		ImageView lock=convertView.findViewById(R.id.imageView);
		// Rows with any other value keep whatever image the layout gives imageView.
		if (reward_array.get(position).intValue()==0) {
			lock.setImageResource(R.drawable.lock);
		}

		// Ids are compared as strings from Integer.toString, e.g. 1104 becomes "1104" and gets the
		// nag drawable; an id in no group keeps the layout's own image.
		ImageView catImage=convertView.findViewById(R.id.cat_img);

		// Pick the category icon from the category id
		if(cat_id.get(position).toString().equals("1074") || cat_id.get(position).toString().equals("1075")){
			catImage.setImageResource(R.drawable.krishna);

		}else if(cat_id.get(position).toString().equals("1076") || cat_id.get(position).toString().equals("1077") || cat_id.get(position).toString().equals("1113") || cat_id.get(position).toString().equals("1105")){
			catImage.setImageResource(R.drawable.shiva);

		}else if(cat_id.get(position).toString().equals("1078") || cat_id.get(position).toString().equals("1079") || cat_id.get(position).toString().equals("1114")){
			catImage.setImageResource(R.drawable.ganesh);

		}else if (cat_id.get(position).toString().equals("1084") || cat_id.get(position).toString().equals("1085") || cat_id.get(position).toString().equals("1117")){

			catImage.setImageResource(R.drawable.khatu);

		}else if (cat_id.get(position).toString().equals("1092") || cat_id.get(position).toString().equals("1093") || cat_id.get(position).toString().equals("1119")){
			catImage.setImageResource(R.drawable.durga);

		}else if (cat_id.get(position).toString().equals("1086") || cat_id.get(position).toString().equals("1087")) {
			catImage.setImageResource(R.drawable.laxmi);

		}else if (cat_id.get(position).toString().equals("1090") || cat_id.get(position).toString().equals("1091") || cat_id.get(position).toString().equals("1122")){
			catImage.setImageResource(R.drawable.kali);

		}else if (cat_id.get(position).toString().equals("1088") || cat_id.get(position).toString().equals("1089") ){
			catImage.setImageResource(R.drawable.saras);

		}else if (cat_id.get(position).toString().equals("1080") || cat_id.get(position).toString().equals("1081") || cat_id.get(position).toString().equals("1115")){
			catImage.setImageResource(R.drawable.hanuman);

		}else if (cat_id.get(position).toString().equals("1082") || cat_id.get(position).toString().equals("1083") || cat_id.get(position).toString().equals("1118") || cat_id.get(position).toString().equals("1107")){
			catImage.setImageResource(R.drawable.ram);

		}else if (cat_id.get(position).toString().equals("1101") || cat_id.get(position).toString().equals("1099")){
			catImage.setImageResource(R.drawable.list_icon1);

		}else if (cat_id.get(position).toString().equals("1104")){
			catImage.setImageResource(R.drawable.nag);

		}else if (cat_id.get(position).toString().equals("1121") || cat_id.get(position).toString().equals("1097") || cat_id.get(position).toString().equals("1096")){
			catImage.setImageResource(R.drawable.baba);

		}else if (cat_id.get(position).toString().equals("44") || cat_id.get(position).toString().equals("1098")){
			catImage.setImageResource(R.drawable.guru);

		}


		
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Built before the lock check and declared final so the Confirm listener can
				// capture it; both paths carry the same three extras.
				final Intent intent=new Intent(mContext,messageListActivity.class);
				
				intent.putExtra("CatType",catNames.get(position));
				intent.putExtra("dbName", dbName);
				// The id goes out as a String, not an int.
				intent.putExtra("CatId",cat_id.get(position).toString());
				
				if(reward_array.get(position).intValue()!=0){
				mContext.startActivity(intent);
				}else{
					// A LangId outside "1" to "4" leaves the message empty.
					String lockText="";

					if (LangId.equals("1")) {
						lockText=mContext.getString(R.string.lock_1);
					}else if (LangId.equals("2")) {
						lockText=mContext.getString(R.string.lock_2);
					}else if (LangId.equals("3")) {
						lockText=mContext.getString(R.string.lock_3);
					}else if (LangId.equals("4")) {
						lockText=mContext.getString(R.string.lock_4);
					}

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
					 alertDialogBuilder.setCancelable(true);
					 alertDialogBuilder.setTitle("");
						alertDialogBuilder.setMessage(lockText);
					
					   alertDialogBuilder.setPositiveButton("Confirm",new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// A new AddMob without a banner view is made on each confirm; what
							// follows the reward ad, including whether intent starts, is left to
							// showRewardAdd.
							AddMob addMob = new AddMob(mContext);
							addMob.showRewardAdd(cat_id.get(position).toString(), intent);
							
							
						}
					});
				   
				   
				   alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				   
					AlertDialog dialog=alertDialogBuilder.create();
					dialog.show();
				
				}

			}
		});
		
		return convertView;
	}
	
	
	
	
}
