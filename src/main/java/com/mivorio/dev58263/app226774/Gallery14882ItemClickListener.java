/*
 * Opens the detail screen for a tapped thumbnail: the target class name is the gallery class name
 * plus "_Content", started with CLEAR_TOP and the tapped position in the "index_position" extra.
 */
package com.mivorio.dev58263.app226774;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery14882ItemClickListener implements AdapterView.OnItemClickListener
{
	final Gallery14882 gallery;
	
	Gallery14882ItemClickListener(Gallery14882 gallery)
	{
		this.gallery = gallery;
	}
	
	@SuppressWarnings({"rawtypes", "unchecked"})
    public final void onItemClick(AdapterView parent, View v, int position, long id)
    {
    	Class clazz;
        try {
        	// E.g. com.mivorio.dev58263.app226774.Gallery14882 becomes
        	// com.mivorio.dev58263.app226774.Gallery14882_Content.
        	String className = Gallery14882.class.getName() + "_Content";
        	clazz = Class.forName(className);
			Intent i = new Intent(gallery, clazz);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("index_position", position);
			gallery.startActivity(i);
		} catch (ClassNotFoundException e) {
			// no content activity: the click is ignored
		}
    }
}
