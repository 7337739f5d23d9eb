/*
 * Wraps a Spinner filled with KeyValueModel items. setAdapter builds an ArrayAdapter whose rows
 * show each item's text, and the listener set in init passes this view's id and the chosen item's
 * key, text and position to an optional OnSelectchange; getSelectItem returns the current item's
 * key.
 */
package com.android.youchulicai.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.android.youchulicai.R;

public class MySpinner extends FrameLayout{

	private Spinner mSpinner;
	
	/**
	 * Kept from init so setAdapter can build the adapter.
	 */
	private Context context;
	
	private OnSelectchange onSelectchange;
	
	public MySpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}

	public MySpinner(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context){
		this.context=context;
		View view = View.inflate(context, R.layout.my_spinner_layout, this);
		mSpinner = (Spinner) view.findViewById(R.id.spinner);
		mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Spinner also reports the initial selection once an adapter is set, so this can
				// fire for position 0 without user action.
				if(onSelectchange!=null){
				    // The cast relies on the adapter being the KeyValueModel ArrayAdapter built in
				    // setAdapter.
				    @SuppressWarnings("unchecked")
				    ArrayAdapter<KeyValueModel> adapter= (ArrayAdapter<KeyValueModel>) parent.getAdapter();
					onSelectchange.change(MySpinner.this.getId(),adapter.getItem(position).key,adapter.getItem(position).text,position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	
	
	public void setAdapter(KeyValueModel[] keyValueModels){
		ArrayAdapter<KeyValueModel> arrayAdapter=new ArrayAdapter<KeyValueModel>(
				context, R.layout.spinner_item,
				keyValueModels);
		// Closed rows use spinner_item and open-list entries use spinner_down; both show each
		// item's toString, which is its text.
		arrayAdapter.setDropDownViewResource(R.layout.spinner_down);
		mSpinner.setAdapter(arrayAdapter);
	}
	
	
	/**
	 * key string number
	 * 
	 */
	public static class KeyValueModel{
		public String key;
		public String text;
		public String limit;
		public String code;
		
		public KeyValueModel(String text){
			// An entry built from text alone gets key "-1".
			key="-1";
			this.text=text;
		}
		
		public KeyValueModel(String key,String text){
			this.key=key;
			this.text=text;
		}
		
		public String toString(){
			return text;
		}
	}
	public String getSelectItem(){
		// Needs a selection: with no adapter or an empty array, getSelectedItem is null and
		// reading key throws.
		KeyValueModel item=(KeyValueModel) mSpinner.getSelectedItem();
		return item.key;
	}
	
	public void setOnSelectchange(OnSelectchange onSelectchange) {
		this.onSelectchange = onSelectchange;
	}



	public static interface OnSelectchange{//下拉菜单数据改变的监听接口 为窗体实现 把要对数据 的操作交出去
		public void change(int id,String key,String text,int postion);
	}

	/**
	 * @return the mSpinner
	 */
	public Spinner getmSpinner() {
		return mSpinner;
	}
	
}
