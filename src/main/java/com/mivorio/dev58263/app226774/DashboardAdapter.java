/*
 * Fills the dashboard grid's rows from string arrays of titles and subtitles, with icons loaded by
 * position on a background IconLoader. getView reuses a recycled row's ViewHolder and tags the
 * icon view with its position. It then shows a cached icon at once, or queues a LoadRequest and
 * blanks the icon until a TaggedImageTarget delivers it. It works directly on the loader's queue,
 * cache and thread, which the loader's worker shares. release recycles the icon typed arrays, and
 * reloadResources makes the loader fetch its array again from fresh resources.
 */
package com.mivorio.dev58263.app226774;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    /**
     * These are protected and non-final, so a subclass can point createView at another row layout
     * and other view ids before any row is made.
     */
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private final Context context;
    private TypedArray icons;
    /**
     * Indexed by position in parallel with subtitles; its length is the row count, so subtitles
     * needs at least as many entries.
     */
    private String[] titles;
    private String[] subtitles;
    private IconLoader iconLoader = null;
    private Bitmap bitmap = null;
    private int secondaryColor;

    public DashboardAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayoutId = R.layout.mivorio_dashboard_gallery_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        Resources resources = context.getResources();
        // With no resources, the arrays and the icon loader stay null and only the fallback color
        // is set.
        if (resources != null) {
            this.titles = resources.getStringArray(R.array.activity_titles);
            this.subtitles = resources.getStringArray(R.array.activity_subtitles);
            this.iconLoader = new IconLoader(new LruDrawableCache(context), context);
            try {
                // The return skips the fallback below; a missing color resource throws and falls
                // through to it.
                this.secondaryColor = resources.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException e) {
            }
        }
        this.secondaryColor = -16743231;
    }

    public View createView(ViewGroup viewGroup) {
        // The parent supplies layout params, but the view is not attached, since the adapter's
        // caller adds the returned view itself.
        View view = this.inflater.inflate(this.rowLayoutId, viewGroup, false);
        if (view != null) {
            ViewHolder holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(this.titleId);
            holder.subtitle = (TextView) view.findViewById(this.subtitleId);
            // A holder view is null when the layout lacks its id, and getView checks each one
            // before use.
            holder.icon = (ImageView) view.findViewById(this.thumbnailId);
            view.setTag(holder);
        }
        return view;
    }

    public final void release() {
        if (this.icons != null) {
            this.icons.recycle();
        }
        if (this.iconLoader != null) {
            this.iconLoader.recycleIcons();
        }
    }

    public final void reloadResources(Context context) {
        if (context != null && this.iconLoader != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                this.iconLoader.reloadIcons(resources);
            }
        }
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is what lets hasStableIds return true.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = createView(viewGroup);
        }
        if (view != null) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder != null) {
                if (holder.icon != null) {
                    TaggedImageTarget target = new TaggedImageTarget(holder.icon, position);
                    // The position tag lets a TaggedImageTarget drop a late icon once this
                    // recycled view has moved on to another row.
                    holder.icon.setTag(Integer.valueOf(position));
                    IconLoader iconLoader = this.iconLoader;
                    Drawable drawable = null;
                    // get is checked for null as well, because an entry can be evicted after
                    // contains, and LruDrawableCache.get returns null once its context is gone.
                    if (iconLoader.cache.contains(position)) {
                        drawable = iconLoader.cache.get(position);
                    }
                    if (drawable == null) {
                        // Not cached yet: queue the icon for background loading
                        LoadRequest request = new LoadRequest(iconLoader);
                        request.position = position;
                        request.target = target;
                        // A Thread can be started only once, so a finished loader thread is
                        // replaced: IconLoader.next() leaves a new one when the queue runs empty.
                        synchronized (iconLoader.queue) {
                            iconLoader.queue.add(request);
                            // Only a NEW thread is started; a loader that is still running picks
                            // the request up through next().
                            if (iconLoader.thread.getState() == Thread.State.NEW) {
                                iconLoader.thread.start();
                            }
                        }
                    }
                    if (drawable != null) {
                        holder.icon.setImageDrawable(drawable);
                        // With the tag cleared, a pending delivery for this view no longer matches
                        // and cannot replace the icon just set.
                        holder.icon.setTag(null);
                    } else {
                        // Blanks any icon a recycled row still shows from its previous position
                        // until the load arrives.
                        holder.icon.setImageBitmap(null);
                    }
                }
                if (holder.subtitle != null) {
                    // Indexed like titles, so subtitles must have an entry for every position.
                    holder.subtitle.setText(this.subtitles[position]);
                    // The text is set, but the subtitle is always hidden.
                    holder.subtitle.setVisibility(View.GONE);
                }
                if (holder.title != null) {
                    holder.title.setText(this.titles[position]);
                }
            }
        }
        return view;
    }
}
