// Stand-in for TextBannerView's item click listener: told the text of the tapped line and its
// position in the data.
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {

    void onItemClick(String data, int position);
}
