/*
 * Runs a pull-to-refresh RecyclerView list. A subclass supplies the URL, the parameters, the item
 * layout and the row binding. This base class builds the views, sends paged GET or POST requests
 * through BaseSubscribe, and routes each outcome to overridable hooks that replace the rows,
 * append to them or show an empty view. initView must run first, because it sets refreshLayout,
 * contentView, viewList and adapter, which getData and the setListView methods rely on. getData
 * moves page and oldPage, getRefreshData fills list from the reply, and onFinal dispatches to
 * updateList, refreshList or loadMoreList by load type.
 */
package com.cynelio.rider.refresh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.StringUtil;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 刷新列表助手
 */
public abstract class RefreshViewHelper<T> {

    /**
     * Parameters of the latest request. getParam is consulted only when getParamMap returns null,
     * so currParams keeps its earlier value whenever a map is in use.
     */
    protected HashMap<String,Object> currMapParams;
    protected Object[] currParams;
    protected String currUrl;
    protected Dialog dataDialog;

    public void setLifeclyerOwner(LifecycleOwner lifeclyerOwner) {
        this.lifeclyerOwner = lifeclyerOwner;
    }

    /**
     * Passed to BaseSubscribe.bindLifecycle on every request, as it was last set through
     * setLifeclyerOwner.
     */
    LifecycleOwner lifeclyerOwner;
    public Fragment fragment;
    public View contentView;
    public Context context;
    public Activity activity;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public RefreshLayout refreshLayout;
    public RecyclerView viewList;
    /**
     * Backing list that both built-in adapters are constructed over. Item click callbacks read
     * rows from it by position, and the no-data paths for first load and refresh clear it.
     */
    public List<T> mData = new ArrayList<T>();
    /**
     * Rows of the latest result. It is cleared before each request and replaced by the parsed
     * reply in onSuccess, then handed to setList or addData by the has-data hooks; addData(T) also
     * reuses it to seed the first row.
     */
    public List<T> list = new ArrayList<T>();
    /**
     * Element class used to parse replies, read in each constructor from the subclass's generic
     * type argument.
     */
    public Class  objClzT = null;
    public List<String> listOtherResult = new ArrayList<>();
    public View mEmptyView = null;
    /**
     * Load type codes that getData passes through to the result hooks, which choose between
     * replacing and appending rows.
     */
    public static final int data_firstload = 0;                                                     //第一次加载
    public static final int data_refresh = 1;                                                       //下拉刷新
    public static final int data_loadmore = 2;                                                      //加载更多

    /**
     * Used when no custom adapter is supplied and getAdapterItemLayout returns a nonzero id; each
     * row is bound by the subclass's convert together with the row's position.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapterSingle = new BaseQuickAdapter<T, BaseViewHolder>(getAdapterItemLayout(), mData) {
        @Override
        protected void convert(BaseViewHolder holder, T item) {
            RefreshViewHelper.this.convert(holder, getItemPosition(item), item);
        }
    };
    /**
     * Chosen when openAdapterMulti returns true; rows are bound through the same convert hook as
     * the single-layout adapter.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapterMulti = new BaseDelegateMultiAdapter<T, BaseViewHolder>(mData) {

        @Override
        protected void convert(BaseViewHolder holder, T item) {
            RefreshViewHelper.this.convert(holder, getItemPosition(item), item);
        }
    };
    /**
     * Statuses for changeViewByStatus; only view_default and view_empty change the shown content.
     */
    public static final int view_default = 0;                                                       //默认视图
    public static final int view_empty = 1;                                                          //空列表显示视图
    public static final int view_error = 2;                                                          //请求失败显示视图
    public ViewGroup titleLayout;


    /**
     * Last status passed to changeViewByStatus.
     */
    private int viewStatu = view_default;

    /**
     * Records which of refresh and load more a setListView method turned on.
     */
    private boolean isCanRefresh = false;
    private boolean isCanLoadMore = false;
    /**
     * Envelope of the latest paged reply; in onFinal its total page count decides whether load
     * more stays enabled. It stays null in non-paged mode.
     */
    public BaseListModel baseListModel;
    View mFooterView;

    /**
     * Optional regions around the list, left for subclasses to use.
     */
    protected FrameLayout default_top,default_bottom;
    protected Space default_top_space;
    protected ViewStub  viewStubOther,viewStubTop,viewStubBottom;

    /**
     * Values for getPageType, which decides whether a reply is parsed as a plain list or as a
     * BaseListModel envelope.
     */
    public static final int PageType_NO_PAGE = 0;                                                      //不分页
    public static final int PageType_PAGE = 1;                                                         //分页

    /**
     * Values for getRequstType, which selects the post or get call at the end of getRefreshData.
     */
    public static final int request_post = 0;  //post请求
    public static final int request_get = 1;   //get请求

    /**
     * Page to request. getData resets it to getFirstPage on first load or refresh and increments
     * it on load more; onFinal puts oldPage back into it on failure.
     */
    protected int page = 1;
    protected int oldPage = 1;
    protected String lastId = "0";

    /**
     * Messages returned by the getNoDataFor getters for subclasses.
     */
    private String noDataForUpdate = "暫時還沒有數據哦~";
    private String noDataForRefresh = "已經是最新";
    private String noDataForLoadMore = "已經沒有了...";

    /**
     * The type argument is read from the direct superclass: a subclass declared as extending
     * RefreshViewHelper<Order> yields Order.class. If that superclass is not parameterized with a
     * concrete class, the cast throws ClassCastException.
     */
    public RefreshViewHelper(Activity activity){
        this.context = activity;
        this.activity = activity;
        this.objClzT = (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Lets the Context used for inflation differ from the Activity that is kept.
     */
    public RefreshViewHelper(Activity activity,Context context){
        this.context = context;
        this.activity = activity;
        this.objClzT = (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }


    /**
     * context must be an Activity, because it is cast to one here.
     */
    public RefreshViewHelper(Context context){
        this.context = context;
        this.activity = (Activity) context;
        this.objClzT = (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Inflates only once. A layout id of 0 falls back to R.layout.empty_item, and the message text
     * is filled only if the layout has R.id.message.
     */
    public void initEmptyView(){
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(context).inflate(getEmptyViewLayoutId()==0?R.layout.empty_item:getEmptyViewLayoutId(), null);
            TextView  message = mEmptyView.findViewById(R.id.message);
            if (message!=null){
                message.setText(getEmptyText());
            }
        }
    }

    /**
     * Has no effect if an empty view already exists, for example after initListView has called
     * initEmptyView.
     */
    public void initSearchEmptyView(){
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(context).inflate(R.layout.search_empty, null);
        }
    }

    /**
     * Requires mEmptyView to be inflated already. It fills and shows the text and the icon only
     * where the layout has them.
     */
    public void initEmptyTextView(){
        TextView  message = mEmptyView.findViewById(R.id.message);
        if (message!=null){
            message.setVisibility(View.VISIBLE);
            message.setText(getEmptyText());
        }

        ImageView  imageView = mEmptyView.findViewById(android.R.id.icon);
        if (imageView!=null){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(getEmptyImg());
        }
    }

    /**
     * Text placed into the empty view's message; subclasses override it to change the text.
     */
    public String getEmptyText() {
        return "\u66ab\u7121\u5185\u5bb9";
    }

    public int getEmptyImg() {
        return R.mipmap.icon_default_empty;
    }

    public View getEmptyView(){
        return null;
    }

    public int getEmptyViewLayoutId(){
        return 0;
    }

    /**
     * Only looks up the top ViewStub and does not inflate it.
     */
    protected void initTop(View contentView) {
        viewStubTop=contentView.findViewById(R.id.view_top);
    }



    /**
     * Pads the title bar's top by the status bar height, so its content starts below a status bar
     * drawn over the layout.
     */
    protected void setTitleBarFit(ViewGroup vgTitleBar){
        vgTitleBar.setPadding(0, ScreenUtil.getStatusBarHeight(context),0,0);
    }


    //根据不同部位初始化各种View
    public void initView(View convertView) {
        // The layout passed in must contain R.id.title_layout, because its visibility is set in
        // both branches.
        titleLayout = convertView.findViewById(R.id.title_layout);
        if (getShowTitle()) {
            titleLayout.setVisibility(View.VISIBLE);
            setTitleBarFit(titleLayout);
            initTitle(titleLayout);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        // initAdapter runs last because it attaches the adapter to viewList, which initListView
        // sets.
        initTop(convertView);
        initListView(convertView);
        initOtherView();
        initAdapter();
    }

    public abstract boolean getShowTitle();

    public int getContentViewLayoutId(){
        return 0;
    }

    public int mContentViewLayoutId;

    //初始化列表布局
    public void initListView(View convertView) {
        // The list layout, custom or R.layout.refresh_recylerview by default, must contain
        // R.id.refreshView. Refresh and load more start disabled until a setListView method
        // enables them.
        refreshLayout = convertView.findViewById(R.id.SwipeRefreshLayout);
        mContentViewLayoutId=getContentViewLayoutId()==0?R.layout.refresh_recylerview:getContentViewLayoutId();
        contentView = LayoutInflater.from(context).inflate(mContentViewLayoutId, null);
        refreshLayout.setRefreshContent(contentView);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);//默认禁用刷新
            refreshLayout.setEnableLoadMore(false);//默认禁用加载更多
            viewList = contentView.findViewById(R.id.refreshView);
            // The empty view is built here, so changeViewByStatus(view_empty) has something to
            // show later.
            if (isShowEmptyView()){
                initEmptyView();
            }
            initRefreshHeadAndFooter();
        }
        viewList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    //子类初始化其它View
    protected abstract void initOtherView();

    //子类操作标题布局
    public void initTitle(View titleLayout) {

    }

    public abstract String getUrl();

    protected BaseQuickAdapter<T, BaseViewHolder> getListAdapter() {
        return null;
    }

    public boolean openAdapterMulti(){
        return false;
    }

    public boolean isShowFooter(){
        return false;
    }

    //子类实现adapter实例化
    protected void initAdapter() {
        // Adapter selection order: getListAdapter first, then adapterMulti if openAdapterMulti
        // returns true, then adapterSingle if an item layout is given. If none applies, adapter
        // stays null, and getData then shows the empty view without sending a request.
        adapter =getListAdapter();
        if (adapter == null) {
            if (openAdapterMulti()){
                adapter = adapterMulti;
            }else{
                if (getAdapterItemLayout() != 0) {
                    adapter =adapterSingle;
                }
            }
        }
        if (adapter != null) {
            initHeaderAndFooter();
            onItemClickListener = getOnItemClickListener();
            // Both click callbacks pass mData.get(position), so the clicked position must be a
            // valid index into mData.
            if (onItemClickListener != null)
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    onItemClickListener.onItemClick(view, position, mData.get(position));
                });
            onItemChildClickListener = getOnItemChildClickListener(adapter);
            if (onItemChildClickListener != null)
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    onItemChildClickListener.onItemClick(view, position, mData.get(position));
                });
        }
        viewList.setLayoutManager(getLayoutManager());
        viewList.setAdapter(adapter);
    }

    /**
     * Inflated once and reused, so the add and remove calls in onFinal act on the same view
     * instance.
     */
    public View getFooterView(){
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(context).inflate(R.layout.common_footer_view_holder, null);
        }
        return mFooterView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        //默认纵向
        return new LinearLayoutManager(context);
    }

    public boolean isShowTopSpace() {
        return false;
    }

    protected void initHeaderAndFooter() {

    }

    /**
     * Enables pull-to-refresh only. With a null listener the state is left unchanged.
     */
    protected void setListViewStart(OnRefreshListener listener) {
        if (listener != null) {
            isCanRefresh = true;
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(listener);
        }
    }

    /**
     * Enables load more only. The paging branch in onFinal can later switch load more on or off
     * again by totalPage.
     */
    protected void setListViewLoadMore(OnLoadMoreListener listener) {
        if (listener != null) {
            isCanRefresh = false;
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnLoadMoreListener(listener);
        }
    }

    /**
     * Enables both gestures with one combined listener.
     */
    protected void setListViewBoth(OnRefreshLoadMoreListener listener) {
        if (listener != null) {
            isCanRefresh = true;
            isCanLoadMore = true;
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(listener);
        }
    }


    /***
     * MaterialHeader实现下拉刷新 ...
     * BallPulseFooter实现上拉加载更多 ...
     */
    protected void initRefreshHeadAndFooter() {
        // Sets the pull-down header and the load-more footer animations.
        refreshLayout.setRefreshHeader(new MaterialHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context));
    }

    public boolean isShowEmptyView() {
        return true;
    }

    /**
     * 是否开启测试模式
     * @return
     */
    public boolean openTest() {
        return false;
    }

    public boolean openHttpTest() {
        return false;
    }



    protected String getHttpTestData() {
        return null;
    }

    /**
     * 获取数据
     *
     *
     */
    public void getData(int type, boolean isShowDialog) {
        // In test mode no URL is read and no request is sent; rows come from getTestData.
        if(openTest()){
            getTestRefreshData(type);
        }else {
            currUrl = getUrl();
            // With no URL or no adapter, any running animation is stopped, the empty view may be
            // shown, and page is left untouched.
            if (StringUtil.isEmpty(currUrl) || adapter == null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(isShowEmptyView()) {
                    changeViewByStatus(view_empty);
                }
                return;
            }
            if (type == data_firstload || type == data_refresh) {
                // Page goes back to the first page, and oldPage keeps the last loaded page so that
                // a failure can roll back. On load more, oldPage keeps the last
                // loaded page so that a failure or an empty reply can roll back. For example,
                // after page 3 a load more sets page to 4. If that request fails, page returns to
                // 3 and the next load more asks for 4 again.
                oldPage = page;
                page = getFirstPage();
            }else if (type == data_loadmore) {
                oldPage = page;
                page++;
            }
            // getUrl is read again after page has changed, so a subclass that builds the URL from
            // page gets the new value.
            currUrl = getUrl();
            getRefreshData(type,isShowDialog);
        }
    }

    protected void getRefreshData(int type, boolean isShowDialog) {
        // Start time for the minimum 800 ms animation computed in onFinal.
        long cacheTimeMillis = System.currentTimeMillis();
        currMapParams = getParamMap();
        if(currMapParams==null) {
            currParams = getParam();
        }
        // Cleared so that a reply that sets nothing is seen as no data in onFinal.
        list.clear();
        // The dialog is shown only when isShowDialog is true, and the test flag and test result
        // let the request layer answer with getHttpTestData.
        BaseSubscribe baseSubscribe=BaseSubscribe.create().bindLifecycle(lifeclyerOwner).showDialog(context, "", isShowDialog)//实现默认的加载框
                .url(currUrl)
                .openTest(openHttpTest())
                .testResult(getHttpTestData());

        //回调接口
        baseSubscribe.setCallBack(new OnSimpleResultListener() {
            @Override
            public void onSuccess(BaseRequestResult requestResult) {
                // A page type other than the two constants leaves list empty from the clear above,
                // so onFinal then takes the no-data branch.
                refreshLayout.finishRefresh();
                if (getPageType() == PageType_NO_PAGE){//没有分页
                    list = requestResult.getList(objClzT);
                }else if (getPageType() == PageType_PAGE){
                    // The envelope is kept so onFinal can read its total page count.
                    baseListModel = requestResult.getObject(BaseListModel.class);
                    list = baseListModel.getList(objClzT);
                }
            }

            /**
             * 请求错误
             *  @param errorCode  错误码
             *  @param errorType  错误类型
             *  @param message  错误类型描述
             */
            @Override
            public void onFault(String errorCode, String errorType, String message) {
                // The error message is shown as a toast unless getShowErrorMsg returns false; page
                // rollback happens in onFinal.
                super.onFault(errorCode, errorType, message);
                if (getShowErrorMsg()){
                    ToastUtils.showToast(message);
                }
            }

            /**
             *  网络异常
             *  @param message  错误类型描述
             */
            @Override
            public void onHttpFault(String message) {
                // Network failures are reported the same way as server errors.
                super.onHttpFault(message);
                if (getShowErrorMsg()){
                    ToastUtils.showToast(message);
                }
            }

            // Runs after success or failure and routes the outcome by load type with result codes
            // 0 for rows, 1 for empty and 2 for failure.
            @Override
            public void onFinal(boolean isSuccess) {

                // Failure restores the page that was last loaded, so a retry asks for the same
                // page again.
                if (!isSuccess){//请求本身出错
                    page = oldPage;
                    if (type == data_firstload) {
                        updateList(2);
                    } else if (type == data_refresh) {
                        refreshList(2);
                    } else if (type == data_loadmore) {
                        loadMoreList(2);
                    }
                }else {
                    if (list != null && !list.isEmpty()) {

                        if (type == data_firstload) {
                            updateList(0);
                        } else if (type == data_refresh) {
                            refreshList(0);
                        } else if (type == data_loadmore) {
                            loadMoreList(0);
                        }
                        // Only paged replies reach this check. For example, with totalPage 3, page
                        // 2 keeps load more on and removes the end footer; page 3 adds the footer
                        // and turns load more off.
                        if (baseListModel!=null) {
                            int totalPage = baseListModel.getTotalPage();
                            if (totalPage>0 && page<totalPage) {
                                refreshLayout.setEnableLoadMore(true);
                                if (isShowFooter()){
                                    adapter.removeFooterView(getFooterView());
                                }
                            } else {
                                // totalPage 0 means no count was given, so no end footer is shown,
                                // and load more is still disabled below.
                                if (totalPage==0){
                                    if (isShowFooter()){
                                        adapter.removeFooterView(getFooterView());
                                    }
                                }else{
                                    if (isShowFooter()){
                                        mFooterView = getFooterView();
                                        // The footer is detached from any earlier parent before it
                                        // is added, since one view instance is reused.
                                        if (mFooterView.getParent() != null) {
                                            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
                                        }
                                        adapter.addFooterView(getFooterView());
                                    }
                                }
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        // An empty load more steps back, for example from 4 to 3, so the next
                        // attempt asks for 4 again. First load and refresh keep the first page.
                        if (type == data_loadmore) page = oldPage;
                        if (type == data_firstload) {
                            updateList(1);
                        } else if (type == data_refresh) {
                            refreshList(1);
                        } else if (type == data_loadmore) {
                            loadMoreList(1);
                        }

                    }
                }

                // 结束动画的延迟至少800毫秒
                int delayMillis = 800 - (int) (System.currentTimeMillis() - cacheTimeMillis);
                if (delayMillis < 0) {
                    delayMillis = 0;
                }
                // For example, a reply after 300 ms finishes after 500 ms more, while a reply
                // after 1200 ms gives -400, clamped to 0, and finishes at once.
                if (type == data_firstload || type == data_refresh) {
                    refreshLayout.finishRefresh(delayMillis);
                } else if (type == data_loadmore) {
                    refreshLayout.finishLoadMore(delayMillis);
                }
            }
        });
        // The map parameters take precedence over the object array for both POST and GET.
        if (getRequstType()==request_post) {
            if (currMapParams!=null) {
                baseSubscribe.postMapParams(currMapParams).post();
            } else {
                baseSubscribe.postObjectParams(currParams).post();
            }
        }else if (getRequstType()==request_get) {
            if (currMapParams!=null) {
                baseSubscribe.getMapParams(currMapParams).get();
            } else {
                baseSubscribe.getObjectParams(currParams).get();
            }
        }
    }

    /**
     * Follows the same result routing as a real request but skips paging and footer logic; a null
     * from getTestData counts as empty, and animations always finish after 800 ms.
     */
    protected void getTestRefreshData(int type) {
        list = getTestData();
        if (list==null){
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            if (type == data_firstload) {
                updateList(1);
            } else if (type == data_refresh) {
                refreshList(1);
            } else if (type == data_loadmore) {
                loadMoreList(1);
            }
        } else {
            if (type == data_firstload) {
                updateList(0);
            } else if (type == data_refresh) {
                refreshList(0);
            } else if (type == data_loadmore) {
                loadMoreList(0);
            }
        }
        if (type == data_firstload || type == data_refresh) {
            refreshLayout.finishRefresh(800);
        } else if (type == data_loadmore) {
            refreshLayout.finishLoadMore(800);
        }
    }



    protected List<T> getTestData() {
        return null;
    }

    /**
     * 分页类型
     */
    public int getPageType() {
        // Paged by default, so replies are parsed as BaseListModel envelopes.
        return PageType_PAGE;
    }

    /**
     * GET by default.
     */
    public int getRequstType() {
        return request_get;
    }

    /**
     * 是否显示错误
     */
    public boolean getShowErrorMsg() {
        return true;
    }

    public boolean getShowNoDataMsg() {
        return true;
    }

    /**
     * Value page is reset to on first load and refresh; an API that counts from zero would return
     * 0 here.
     */
    public int getFirstPage() {
        return 1;
    }
    public int getPageSize() {
        return 20;
    }

    public abstract Object[] getParam();

    /**
     * When this returns a map, getParam is not called for that request.
     */
    public HashMap<String,Object> getParamMap(){
        return null;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return null;
    }

    public OnItemChildClickListener<T> getOnItemChildClickListener(BaseQuickAdapter adapter) {
        return null;
    }

    OnItemClickListener<T> onItemClickListener;
    OnItemChildClickListener<T> onItemChildClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view,int position,T itemT);
    }

    public interface OnItemChildClickListener<T> {
        void onItemClick(View view,int position,T itemT);
    }

    /**
     * When the list is empty, the row goes through updateList(0), so the empty view is swapped
     * back to the list and the row is set rather than appended.
     */
    public void addData(T itemData){
        if (mData.isEmpty()){
            list.clear();
            list.add(itemData);
            updateList(0);
        }else {
            adapter.addData(itemData);
        }
    }

    /**
     * Same as addData(T); the index is used only when rows already exist.
     */
    public void addData(int index, T itemData){
        if (mData.isEmpty()){
            list.clear();
            list.add(itemData);
            updateList(0);
        }else {
            adapter.addData(index,itemData);
        }
    }


    public int getAdapterItemLayout(){
        return 0;
    }

    /**
     * Called by both built-in adapters to bind each row; the position comes from the adapter's
     * lookup of the item.
     */
    protected void convert (BaseViewHolder holder, int position, T itemBean){
    }

    /**
     * 第一次加载结果
     * @param type 0是有数据    1是无数据    2是异常
     */
    public void updateList(int type) {
        // After the per-type hook, the whole-list hooks run according to whether mData has any
        // rows.
        if (type == 0) {
            onHasDataEvent(data_firstload);
        } else if (type == 1) {
            onNoDataEvent(data_firstload);
        } else if (type == 2) {
            onNoDataError(data_firstload);
        }
        if (mData.size() == 0) {
            onNoAllDataEvent();
        } else {
            onHasAllDataEvent();
        }
    }

    /**
     *
     * @param type 0是有数据    1是无数据    2是异常
     */
    protected void refreshList(int type) {
        // Same dispatch as updateList, but for pull-to-refresh results.
        if (type == 0) {
            onHasDataEvent(data_refresh);
        } else if (type == 1) {
            onNoDataEvent(data_refresh);
        } else if (type == 2) {
            onNoDataError(data_refresh);
        }
        if (mData.size() == 0) {
            onNoAllDataEvent();
        } else {
            onHasAllDataEvent();
        }
    }

    /**
     *
     * @param type 0是有数据    1是无数据    2是异常
     */
    protected void loadMoreList(int type) {
        // Same dispatch for load-more results, whose has-data hook appends instead of replacing.
        if (type == 0) {
            onHasDataEvent(data_loadmore);
        } else if (type == 1) {
            onNoDataEvent(data_loadmore);
        } else if (type == 2) {
            onNoDataError(data_loadmore);
        }
        if (mData.size() == 0) {
            onNoAllDataEvent();
        } else {
            onHasAllDataEvent();
        }
    }
    /**
     * Whole-list hooks called after every result, chosen by whether mData has rows.
     */
    protected void onHasAllDataEvent() {
    }

    protected void onNoAllDataEvent() {

    }

    /**
     * 有数據
     */
    public void onHasDataEvent(int type) {
        // Swaps the list back in first, in case the empty view was showing, and then applies the
        // rows.
        changeViewByStatus(view_default);
        if (type == data_firstload) {
            onHasDataEventForUpdate();
        } else if (type == data_refresh) {
            onHasDataEventForRefresh();
        } else if (type == data_loadmore) {
            onHasDataEventForLoadMore();
        }
    }
    /**
     * First load and refresh replace all rows with list, while load more appends list.
     */
    protected void onHasDataEventForUpdate() {
        adapter.setList(list);
    }
    protected void onHasDataEventForRefresh() {
        adapter.setList(list);
    }
    protected void onHasDataEventForLoadMore() {
        adapter.addData(list);

    }

    /**
     * 没数据
     */
    public void onNoDataEvent(int type) {
        // First load and refresh clear the rows before their hooks, so the empty-view checks that
        // follow see zero rows. Load more keeps the existing rows.
        if (type == data_firstload) {
            mData.clear();
            adapter.setList(mData);
            onNoDataEventForUpdate();
        } else if (type == data_refresh) {
            mData.clear();
            adapter.setList(mData);
            onNoDataEventForRefresh();
        } else if (type == data_loadmore) {
            onNoDataEventForLoadMore();
        }
    }

    public boolean getShowNoDataMsg1() {
        return false;
    }

    public String getNoDataForUpdate() {
        return noDataForUpdate;
    }

    /**
     * Shows the empty view only when no rows remain.
     */
    protected void onNoDataEventForUpdate() {
        if (mData.size() == 0) {
            this.changeViewByStatus(view_empty);
        }
    }

    public boolean getShowNoDataMsg2() {
        return true;
    }

    public String getNoDataForRefresh() {
        return noDataForRefresh;
    }

    protected void onNoDataEventForRefresh() {
        if (mData.size() == 0) {
            this.changeViewByStatus(view_empty);
        }
    }

    /**
     * An empty load more leaves the list and the view as they are.
     */
    protected void onNoDataEventForLoadMore() {
    }

    public boolean getShowNoDataMsg3() {
        return true;
    }

    public String getNoDataForLoadMore() {
        return noDataForLoadMore;
    }

    /**
     * 请求失败
     */
    protected void onNoDataError(int type) {
        // Routes a failed request to the hook for its load type.
        if (type == data_firstload) {
            onNoDataErrorForUpdate();
        } else if (type == data_refresh) {
            onNoDataErrorForRefresh();
        } else if (type == data_loadmore) {
            onNoDataErrorForLoadMore();
        }
    }

    /**
     * A failed first load shows the empty view if no rows exist. Failed refreshes and load mores
     * keep the current rows on screen.
     */
    protected void onNoDataErrorForUpdate() {
        if (mData.size() == 0) {
            this.changeViewByStatus(view_empty);
        }
    }

    protected void onNoDataErrorForRefresh() {
    }

    protected void onNoDataErrorForLoadMore() {
    }





    /**
     * view_error has no case, so it only records the status and leaves the content as it is. When
     * the needed view is missing, a blank View is shown instead.
     */
    public void changeViewByStatus(int status) {
        viewStatu = status;
        switch (viewStatu) {
            case view_default:
                if (contentView != null && refreshLayout!=null) {
                    refreshLayout.setRefreshContent(contentView);
                }else{
                    refreshLayout.setRefreshContent(new View(context));
                }
                break;
            case view_empty:
                if (mEmptyView != null && refreshLayout!=null) {
                    refreshLayout.setRefreshContent(mEmptyView);
                }else{
                    refreshLayout.setRefreshContent(new View(context));
                }
                break;
        }
    }

    /**
     * Drops the Activity and Context references and empties the row lists; the adapters are still
     * constructed over the now-empty mData.
     */
    public void finish() {
        context = null;
        activity = null;
        if(listOtherResult!=null){
            listOtherResult.clear();
        }
        if(mData!=null){
            mData.clear();
        }
        if(list!=null){
            list.clear();
        }
    }

    /**
     * 列表数据转JavaBean
     */
    public <T extends Object> ArrayList<T> getList(List<JsonObject> jsonArray, Class<T> clazz) {
        // This method's T is its own type parameter, separate from the class's. Each object is
        // turned into a string and parsed with Gson into clazz; a null or empty input gives an
        // empty list.
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<T>();
        if (jsonArray!=null && !jsonArray.isEmpty()){
            for (JsonObject obj : jsonArray) {
                list.add(gson.fromJson(obj.toString(), clazz));
            }
        }
        return list;
    }
}
