/*
 * Backs the gallery grid. Its count is the length of a string array read once from resources when
 * the adapter is built. Each cell shows a thumbnail that BitmapLoader fetches by a path built from
 * that array. getView inflates a cell or reuses one, tags the thumbnail with the requested path
 * and then asks the loader for it. A drawable returned at once is shown straight away. Otherwise
 * ImageLoadCallback shows it later, but only if the tag still matches. getItem always returns null
 * and each item id is its position.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GalleryAdapter extends BaseAdapter {
	final Gallery14885 gallery;
	
	private final LayoutInflater inflater;
	private Context context;
	private BitmapLoader imageLoader = null;
	String[] entryNames;
	Resources resources;
	int indexFilesRes;

	public GalleryAdapter(Gallery14885 g, Context c) {
		gallery = g;
		indexFilesRes = R.array.Gallery14885_photo_index_files;
		resources = gallery.getResources();
		entryNames = resources.getStringArray(indexFilesRes);
		context = c;
		inflater = LayoutInflater.from(context);
		

		imageLoader = BitmapLoader.create(context);
	}
    
	@Override
	public int getCount() {
		return entryNames.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A negative position gets no view.
		if (position < 0) return null;
		View view = null;
		
		if (convertView == null) {
			if (inflater != null) {
				view = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (view != null) {
					ThumbnailHolder holder = new ThumbnailHolder();
					holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
					// The thumbnail is forced to a square of the gallery's thumbnailSize on both
					// sides.
					holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
					view.setTag(holder);
				}
			}
		}
		else {
			// A recycled view already carries the ThumbnailHolder set in its tag when it was first
			// inflated.
			view = convertView;
		}
		
		if (view != null) {
			ThumbnailHolder holder = (ThumbnailHolder) view.getTag();
			if (holder != null && holder.thumbnail != null) {
				// The path is the fixed asset folder plus the entry name, and it also serves as
				// the cache key and the tag to match.
				String path = "Gallery14885/gallery_226774_58263_14885/" + entryNames[position];
				ImageLoadCallback cb = new ImageLoadCallback(holder.thumbnail, path);
				
				holder.thumbnail.setTag(path);	// used by the callback to match the last requested image.
				BitmapDrawable drawable = imageLoader.get(path, cb);

				if (drawable != null) {
					holder.thumbnail.setImageDrawable(drawable);
					// The tag is cleared after an immediate hit so that a callback still pending
					// for this path finds no match and leaves the image alone.
					holder.thumbnail.setTag(null);
				}
			}
		}
		

		
		return view;
	}

}
