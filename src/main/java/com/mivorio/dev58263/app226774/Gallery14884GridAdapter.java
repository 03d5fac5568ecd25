/*
 * Fills the gallery's thumbnail grid, one cell per entry of the Gallery14884 photo_index_files
 * array. Cells are inflated from index_grid_entry, sized to the gallery's square thumbnailSize,
 * and reused through a holder kept in the view tag. Each image comes from a BitmapLoader: a
 * drawable returned at once is shown directly, otherwise a callback is handed over for later
 * delivery.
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

public final class Gallery14884GridAdapter extends BaseAdapter
{
	private BitmapLoader imageLoader = null;
	int indexFilesResId = R.array.Gallery14884_photo_index_files;
	Resources resources;
	/**
	 * Read once in the constructor, so getCount and getView both use this snapshot of the array.
	 */
	String[] indexFiles;
	private final LayoutInflater inflater;
	private Context context;
	final Gallery14884 gallery;

	public Gallery14884GridAdapter(Gallery14884 gallery, Context context)
	{
		this.gallery = gallery;
		resources = gallery.getResources();
		indexFiles = resources.getStringArray(indexFilesResId);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = BitmapLoader.create(context);
	}
	
	public final int getCount()
	{
		return indexFiles.length;
	}

	public final Object getItem(int position)
	{
		return null;
	}

	public final long getItemId(int position)
	{
		// The position itself serves as the id; getItem returns null, so callers must not rely on
		// item objects.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A negative position returns null without inflating or touching the arrays.
		if (position >= 0)
		{
			View newView = null;
			if (convertView == null)
			{
				if (inflater != null)
				{
					newView = inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (newView != null)
					{
						Gallery14884ThumbnailHolder holder = new Gallery14884ThumbnailHolder();
						holder.thumbnail = (ImageView) newView.findViewById(R.id.thumbnail);
						// Square layout params: both width and height take the gallery's
						// thumbnailSize.
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
						newView.setTag(holder);
					}
				}
			}
			else
			{
				newView = convertView;
			}
			
			if (newView != null)
			{
				// A recycled cell keeps the holder set when it was first inflated, so no
				// findViewById is repeated.
				Gallery14884ThumbnailHolder holder = (Gallery14884ThumbnailHolder)newView.getTag();
				if (holder != null)
				{
					if (holder.thumbnail != null)
					{
						String location = "Gallery14884/gallery_226774_58263_14884/" + indexFiles[position];
                        ImageLoadCallback callback = new ImageLoadCallback(holder.thumbnail, location);
                        // The tag is set to the requested path before the loader call; on an
                        // immediate hit the image is shown and the tag is reset to null, otherwise
                        // the path stays in the tag while the callback is pending.
                        holder.thumbnail.setTag(location);
                        BitmapDrawable drawable = imageLoader.get(location, callback);

						if (drawable != null)
						{
		                	holder.thumbnail.setImageDrawable(drawable);
		                	holder.thumbnail.setTag(null);
						}
					}
				}
			}
			
			return newView;
		}
		else
		{
			return null;
		}
	}
}
