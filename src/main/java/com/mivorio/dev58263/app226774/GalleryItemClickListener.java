/*
 * Opens the content screen for a tapped gallery cell. It loads Gallery14885_Content by name and
 * starts it with FLAG_ACTIVITY_CLEAR_TOP, passing the tapped position as the extra
 * "index_position". If the class cannot be loaded, the tap does nothing.
 */
package com.mivorio.dev58263.app226774;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery14885 gallery;

	GalleryItemClickListener(Gallery14885 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Class<?> intentClass;
		try {
			intentClass = Class.forName("com.mivorio.dev58263.app226774.Gallery14885_Content");
	        Intent intent = new Intent(gallery, intentClass);
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	intent.putExtra("index_position", position);
	        gallery.startActivity(intent);
		} catch (ClassNotFoundException e) {
		}
	}	
}
