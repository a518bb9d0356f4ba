/*
 * Row holder that caches child views by id and offers setters that fill a child. The click
 * variants route that child's clicks to one OnItemClickListener, together with the row's layout
 * position. Image setters hand loading to an ImageLoader subclass, which carries the path and does
 * the display. Some setters return the holder for chaining, others the child view itself.
 */
package com.tallerix.chat.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallerix.chat.view.CirImageView;

public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache of the views found so far, keyed by view id.
     */
    private SparseArray<View> mViews;
    OnItemClickListener onItemClickListener;

    public ViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
    }

    public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        mViews = new SparseArray<View>();
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Checks the cache first; on a miss it calls findViewById and stores the result. A null
        // result is stored too but reads back as a miss, so an absent id is searched again on each
        // call. The cast is unchecked, so a wrong target type fails with ClassCastException where
        // the caller assigns the result.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The listener is called without a null check, so this needs a holder built with a listener.
     * The position is read at click time, so it reflects moves made after binding.
     */
    public void setOnClick(int viewId) {
        final View target = getView(viewId);
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(target, getLayoutPosition());
            }
        });
    }

    /**
     * Sets a plain listener on the whole row, independent of OnItemClickListener.
     */
    public void setOnIntemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public void setOnIntemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }

    public TextView setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return view;
    }

    /**
     * Unlike setOnClick, clicks are ignored when no listener was given.
     */
    public ViewHolder setTextClick(int viewId, CharSequence text) {
        final TextView textView = getView(viewId);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(textView, getLayoutPosition());
                }
            }
        });
        return this;
    }

    /**
     * Wires the click only and leaves the text unchanged; the listener must be set.
     */
    public Button setButton(int viewId) {
        final Button button = getView(viewId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(button, getLayoutPosition());
            }
        });
        return button;
    }

    public ViewHolder setButton(int viewId, CharSequence text) {
        final Button button = getView(viewId);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(button, getLayoutPosition());
            }
        });
        return this;
    }

    public ImageView setImage(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return view;
    }

    /**
     * Throws NullPointerException when imageLoader is null, and attaches the click listener only
     * when it is not null.
     */
    public ImageView setImageClickByUrl(int viewId, ImageLoader imageLoader) {
        final ImageView imageView = getView(viewId);
        if (imageLoader != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(imageView, getLayoutPosition());
                }
            });
            imageLoader.displayImage(imageView.getContext(), imageView,
                    imageLoader.getImagePath());
        } else {
            throw new NullPointerException("imageLoader is null!");
        }
        return imageView;
    }

    public ViewHolder setImageByUrl(int viewId, ImageLoader imageLoader) {
        ImageView view = getView(viewId);
        if (imageLoader != null) {
            imageLoader.displayImage(view.getContext(), view,
                    imageLoader.getImagePath());
        } else {
            throw new NullPointerException("imageLoader is null!");
        }
        return this;
    }

    public ViewHolder setCircleImageByUrl(int viewId, ImageLoader imageLoader) {
        CirImageView view = getView(viewId);
        if (imageLoader != null) {
            imageLoader.displayImage(view.getContext(), view,
                    imageLoader.getImagePath());
        } else {
            throw new NullPointerException("imageLoader is null!");
        }
        return this;
    }

    /**
     * The click listener is attached before the null check, so it stays on the view even when this
     * method throws.
     */
    public ViewHolder setCircleImageClickByUrl(int viewId, ImageLoader imageLoader) {
        final CirImageView circleImage = getView(viewId);
        circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(circleImage, getLayoutPosition());
            }
        });
        if (imageLoader != null) {
            imageLoader.displayImage(circleImage.getContext(), circleImage,
                    imageLoader.getImagePath());
        } else {
            throw new NullPointerException("imageLoader is null!");
        }
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageResourceClick(int viewId) {
        final ImageView imageView = getView(viewId);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(imageView, getLayoutPosition());
            }
        });
        return this;
    }

    /**
     * A flag of 0 unchecks the box and any other value checks it. Clicks reach the listener only
     * if one was given.
     */
    public CheckBox setCheckBoxClick(int viewId, int flag) {
        final CheckBox checkBox = getView(viewId);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(checkBox, getLayoutPosition());
                }
            }
        });
        if (flag == 0) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        return checkBox;
    }

    public ViewHolder setCheckBox(int viewId, int flag) {
        CheckBox checkBox = getView(viewId);
        if (flag == 0) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        return this;
    }

    /**
     * flag is passed straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public ViewHolder setViewVisibility(int viewId, int flag) {
        View v = getView(viewId);
        v.setVisibility(flag);
        return this;
    }

    /**
     * Holds one image path, and subclasses decide how to load it into the view. Every holder
     * method passes getImagePath() as the path.
     */
    public static abstract class ImageLoader {
        private String imagePath;

        public ImageLoader(String imagePath) {
            this.imagePath = imagePath;
        }

        public abstract void displayImage(Context context, ImageView imageView,
                                          String path);

        public String getImagePath() {
            return imagePath;
        }

    }
}
