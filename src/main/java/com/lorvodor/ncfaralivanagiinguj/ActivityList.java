/*
 * Reads the recipes string array into Data objects, in array order, and shows them in a ListView.
 * The ArrayAdapter is subclassed so that each row's text comes from the item's getItem() rather
 * than from its toString().
 */
package com.lorvodor.ncfaralivanagiinguj;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Recipe list: one row a recipe from the recipes array, each held as a Data.
 */
public class ActivityList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ArrayList<Data> list = new ArrayList<Data>();
        // An empty array gives an empty list and a ListView with no rows.
        for (String recipe : getResources().getStringArray(R.array.recipes)) {
            list.add(new Data(recipe));
        }

        ListView lv_recipes = findViewById(R.id.lv_recipes);
        lv_recipes.setAdapter(new ArrayAdapter<Data>(this,
                android.R.layout.simple_list_item_1, list) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses convertView or inflates simple_list_item_1, whose root is a
                // TextView, so the cast holds; setText then overwrites the toString() text that
                // the base adapter put in the row.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getItem());
                return row;
            }
        });
    }
}
