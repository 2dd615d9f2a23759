/*
 * Lets one adapter serve both a RecyclerView and a ListView. Subclasses supply onBindViewHolder
 * for a data item, and this class adds an optional header and footer layout, a fade-in animation
 * and list refresh helpers. With a header, the header takes position 0 and data indices are
 * adapter positions minus one; a footer takes the last position. On the ListAdapter side, getView
 * reuses the same holders, but only data items are counted. That side keeps its own observer set,
 * which only notifyListDataSetChanged and notifyDataSetInvalidated reach.
 */
package com.cynelio.rider.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 适配器BaseAdapter转RecyclerView
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder>
    implements ListAdapter {

  /**
   * View types from getItemViewType. Header and footer are reported only when their layout id is
   * non-zero.
   */
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_NORMAL = 1;
  public static final int TYPE_FOOTER = 2;
  private final DataSetObservable mDataSetObservable = new DataSetObservable();
  private final List<T> mList;
  private final int mLayoutId;
  /**
   * The highest position already faded in; -1 means none, so the first bound row animates. refresh
   * and reset set it back to -1.
   */
  private int mLastPosition = -1;
  private boolean mOpenAnimationEnable = true;
  private AdapterView.OnItemClickListener mListener;
  /**
   * Layout resource ids, where 0 means no header or footer. getItemCount, getItemViewType and the
   * bind methods all test for 0.
   */
  private int headerViewId;
  private int footViewId;
  /**
   * Adapter position of the selected row, or -1 for none; it is unboxed when compared with -1.
   */
  private Integer curSelectIndex = -1;

  public BaseRecyclerAdapter(Collection<T> list, int layoutId) {
    setHasStableIds(false);
    // The given collection is copied, so later changes to the caller's collection do not reach the
    // adapter.
    mList = new ArrayList<>(list);
    mLayoutId = layoutId;
  }

  public BaseRecyclerAdapter(Collection<T> list, int layoutId,
                             AdapterView.OnItemClickListener listener) {
    setHasStableIds(false);
    setOnItemClickListener(listener);
    mList = new ArrayList<>(list);
    mLayoutId = layoutId;
  }

  public List<T> getList() {
    // Returns the internal list itself. Changing it without a notify call leaves the views out of
    // step with the data.
    return mList;
  }

  /**
   * 列表动画
   *
   * @param holder   持有ViewHolder
   * @param position 当前位置
   */
  private void addAnimate(RecyclerViewHolder holder, int position) {
    if (mOpenAnimationEnable) {
      // Only rows past the highest animated position fade in, so scrolling back up shows rows
      // without animation. The position here includes the header row.
      if (position > mLastPosition) {
        View itemView = holder.itemView;
        itemView.setAlpha(0.0f);
        itemView.animate().alpha(1.0f).start();
        mLastPosition = position;
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The header is checked first. With an empty list and both header and footer set, the count is
    // 2: position 0 is the header and position 1 the footer.
    if (headerViewId != 0) {
      if (position == 0) {
        return TYPE_HEADER;
      }
    }
    if (footViewId != 0) {
      if (position == getItemCount() - 1) {
        return TYPE_FOOTER;
      }
    }
    return TYPE_NORMAL;
  }

  @NonNull
  @Override
  public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each type inflates its own layout into the parent without attaching it, and every holder
    // gets the same click listener.
    if (viewType == TYPE_FOOTER) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(footViewId, parent, false);
      return new RecyclerViewHolder(this, view, mListener);
    } else if (viewType == TYPE_HEADER) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(headerViewId, parent, false);
      return new RecyclerViewHolder(this, view, mListener);
    } else {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
      return new RecyclerViewHolder(this, view, mListener);
    }
  }


  /**
   * 为感兴趣的视图项设置数据。 更改由{@code onCreateViewHolder}创建的{@code RecyclerViewHolder}
   * 内容，以查看由{@code position}指定的数据元素。
   *
   * @param holder       持有ViewHolder
   * @param data         当前数据
   * @param position     当前位置
   * @param playLoadList 需要更新的数据
   */
  protected void onBindViewHolder(RecyclerViewHolder holder, T data, int position,
                                  List<Object> playLoadList) {
  }

  /**
   * 设置头部的值
   *
   * @param holder   持有ViewHolder
   * @param position 当前位置
   */
  protected void onHeadViewBindHolder(RecyclerViewHolder holder, int position) {

  }

  /**
   * 设置尾布局的值
   *
   * @param holder   持有ViewHolder
   * @param position 当前位置
   */
  protected void onFootViewBindHolder(RecyclerViewHolder holder, int position) {

  }


  /**
   * 设置视图相关数据。
   *
   * @param holder     持有ViewHolder
   * @param data       当前数据
   * @param position   当前位置
   */
  protected abstract void onBindViewHolder(RecyclerViewHolder holder, T data, int position);


  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    // A header shifts data by one. With header, footer and 3 items, position 0 binds the header,
    // positions 1 to 3 bind items 0 to 2, and position 4 binds the footer. An index past the list
    // passes null data instead of throwing.
    if (getItemViewType(position) == TYPE_NORMAL) {
      if (headerViewId != 0) {
        int i = position - 1;
        onBindViewHolder(holder, i < mList.size() ? mList.get(i) : null, i);
      } else {
        onBindViewHolder(holder, position < mList.size() ? mList.get(position) : null, position);
      }
    } else if (getItemViewType(position) == TYPE_HEADER) {
      onHeadViewBindHolder(holder, position);
    } else if (getItemViewType(position) == TYPE_FOOTER) {
      onFootViewBindHolder(holder, position);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position,
                               @NonNull List<Object> playLoads) {
    // Empty payloads mean a full bind. With payloads, only normal rows reach the partial hook,
    // using the same header offset; header and footer rows get no call.
    if (playLoads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      //进行局部刷新用到
      if (getItemViewType(position) == TYPE_NORMAL) {
        if (headerViewId != 0) {
          int i = position - 1;
          onBindViewHolder(holder, i < mList.size() ? mList.get(i) : null, i, playLoads);
        } else {
          onBindViewHolder(holder, position < mList.size() ? mList.get(position) : null, position,
              playLoads);
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    int itemCount;
    // One extra row each for header and footer: 3 items with both gives 5, with one of them gives
    // 4, and with neither gives 3.
    if (footViewId != 0 && headerViewId == 0) {
      itemCount = mList.size() + 1;
    } else if (footViewId == 0 && headerViewId != 0) {
      itemCount = mList.size() + 1;
    } else if (footViewId != 0 && headerViewId != 0) {
      itemCount = mList.size() + 2;
    } else {
      itemCount = mList.size();
    }
    return itemCount;
  }

  @Override
  public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Animation runs on attach rather than on bind, using the layout position.
    addAnimate(holder, holder.getLayoutPosition());
  }

  /**
   * 禁用或启用列表项目的滑入动画
   *
   * @param enable 是否启用滑入动画效果
   */
  public void setOpenAnimationEnable(boolean enable) {
    mOpenAnimationEnable = enable;
  }

  /**
   * 设置点击监听器
   *
   * @param listener 点击监听器
   */
  public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    mListener = listener;
    return this;
  }

  /**
   * 刷新视图数据集
   *
   * @param list 数据
   * @return BaseRecyclerAdapter
   */
  public BaseRecyclerAdapter<T> refresh(Collection<T> list) {
    mList.clear();
    mList.addAll(list);
    // The footer is dropped on every refresh; setFootView must be called again to show it.
    removeFootView();
    notifyDataSetChanged();
    // Cleared so the rows of the new data fade in again from the top.
    mLastPosition = -1;
    return this;
  }

  /**
   * 设置视图数据集并指定某一项为选中项
   *
   * @param list  数据
   * @param index 选中项位置
   * @return BaseRecyclerAdapter
   */
  public BaseRecyclerAdapter<T> reset(Collection<T> list, int index) {
    mList.clear();
    mList.addAll(list);
    removeFootView();
    // The whole data set is notified, then the previously and newly selected rows.
    notifyDataSetChanged();
    select(index);
    mLastPosition = -1;
    return this;
  }

  /**
   * 修改某一项为选中项
   *
   * @param index 修改索引
   */
  private void select(int index) {
    // Notifies the old row so it can redraw unselected, then the new one; -1 on either side skips
    // that call. The index is used as an adapter position, with no header offset added.
    Integer oldIndex = curSelectIndex;
    curSelectIndex = index;
    if (oldIndex != -1) {
      notifyItemChanged(oldIndex);
    }
    if (curSelectIndex != -1) {
      notifyItemChanged(curSelectIndex);
    }
  }

  /**
   * 添加数据到视图列表
   *
   * @param list 数据
   * @return BaseRecyclerAdapter
   */
  public BaseRecyclerAdapter<T> loadMore(Collection<T> list) {
    mList.addAll(list);
    // Appends items but redraws the whole set. mLastPosition is kept, so only rows past it
    // animate.
    notifyDataSetChanged();
    return this;
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    // This observer set is separate from RecyclerView's; refresh, reset, loadMore and
    // removeItemData never notify it.
    mDataSetObservable.registerObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    mDataSetObservable.unregisterObserver(observer);
  }

  public void notifyListDataSetChanged() {
    mDataSetObservable.notifyChanged();
  }

  public void notifyDataSetInvalidated() {
    mDataSetObservable.notifyInvalidated();
  }

  @Override
  public boolean areAllItemsEnabled() {
    return true;
  }

  @Override
  public boolean isEnabled(int position) {
    return true;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RecyclerViewHolder holder;
    if (convertView != null) {
      // A reused view carries its holder in its tag, which the else branch sets when the view is
      // first created.
      holder = (RecyclerViewHolder) convertView.getTag();
    } else {
      holder = onCreateViewHolder(parent, getItemViewType(position));
      convertView = holder.itemView;
      convertView.setTag(holder);
    }
    // The position is stored on the holder before binding, and the bind applies the same header
    // offset as the RecyclerView path.
    holder.setPosition(position);
    onBindViewHolder(holder, position);
    addAnimate(holder, position);
    return convertView;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean isEmpty() {
    // Based on getCount, so a header or footer never makes the list side non-empty.
    return getCount() == 0;
  }

  public T getItem(int position) {
    // Indexes the data list directly, with no header offset. An index at or past the size returns
    // null; a negative one throws.
    if (position < mList.size()) {
      return mList.get(position);
    } else {
      return null;
    }
  }

  public long getItemId(int position) {
    // The position serves as the id, in line with setHasStableIds(false) in both constructors.
    return position;
  }

  @Override
  public int getCount() {
    return mList.size();
  }

  /**
   * 是否有头部视图
   */
  public boolean isContainHead() {
    return headerViewId != 0;
  }

  /**
   * 是否有脚布局视图
   */
  public boolean isContainFoot() {
    return footViewId != 0;
  }

  /**
   * 设置头部视图
   *
   * @param headerViewId 资源id
   */
  public void setHeadView(int headerViewId) {
    this.headerViewId = headerViewId;
    // The whole set is redrawn, because adding a header moves every row down by one.
    notifyDataSetChanged();
  }

  /**
   * 设置尾布局视图
   *
   * @param footViewId 资源id
   */
  public void setFootView(int footViewId) {
    this.footViewId = footViewId;
    // footViewId is set first, so getItemCount already counts the footer and getItemCount() - 1 is
    // its new position.
    notifyItemRangeInserted(getItemCount() - 1, 1);
  }

  /**
   * 移除尾布局
   */
  public void removeFootView() {
    if (footViewId != 0) {
      // The position is read before footViewId is cleared, because getItemCount stops counting the
      // footer once the id is 0.
      int footPosition = getItemCount() - 1;
      footViewId = 0;
      notifyItemRemoved(footPosition);
    }
  }

  /**
   * 移除指定数据
   *
   * @param position 下标
   */
  public void removeItemData(int position) {
    // Takes a data index, not an adapter position; ArrayList.remove throws for an index out of
    // range.
    mList.remove(position);
    notifyDataSetChanged();
  }

}
