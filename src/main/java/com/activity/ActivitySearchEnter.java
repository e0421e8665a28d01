/*
 * Runs a keyword search against one of four server lists (company, news, product or circle),
 * chosen once from the "id" extra, and shows paged results in one RecyclerView with
 * pull-to-refresh and load-more. onCreate calls initView, which reads the extras and wires the
 * toolbar and refresh layout, then calls initData, which sends the first request. The search
 * button and pull-to-refresh reset page to 1 and flag to false, while load-more sets flag and
 * increments page before calling initData again. Each network callback parses the JSON off the
 * main thread and hands the result to the Handler, which builds the matching adapter on first use
 * and refreshes it after that. The four lists, page and flag are state shared by the callbacks,
 * the Handler and the click and refresh listeners.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.CircleSearchAdapter;
import com.adapter.CompanySearchAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.ItemDivider;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.CircleListEntity;
import com.entity.CompanyListEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.unionapp.zlsb.R;
import org.unionapp.zlsb.databinding.ActivitySearchEnterBinding;

/**
 * Since id is only assigned in initView, one instance only ever runs the branch of initData for a
 * single search type.
 */
public class ActivitySearchEnter extends BaseActivity {
    /**
     * Set in onCreate before any other method runs, because every later step reads views through
     * it.
     */
    private ActivitySearchEnterBinding mBinding=null;
    private String title="";//传过来的标题
    /**
     * Page number sent with every request, starting at 1. Search and pull-to-refresh set it back
     * to 1 and load-more adds one. The Handler also reads it to decide whether an empty answer
     * shows the no-data view.
     */
    private int    page=1;//页码
    /**
     * Must equal one of the four exact strings compared in initData. Any other value sends no
     * request at all.
     */
    private String id="";//判断商家还是产品还是资讯搜索
    private String url="";
    /**
     * True while a load-more request is pending, so its response is appended to the current list.
     * False makes the response replace the list.
     */
    private boolean flag=false;
    /**
     * Each of these four holds the last successful parsed response for its type and is overwritten
     * by the next one.
     */
    private CompanyListEntity companyListEntity=new CompanyListEntity();
    private NewsListEntity newsListEntity=new NewsListEntity();
    private CircleListEntity circleListEntity=new CircleListEntity();
    private ProductListEntity productListEntity=new ProductListEntity();
    /**
     * Each list is the data its adapter shows. A first page replaces the reference, and a
     * load-more page is appended to it on the main thread.
     */
    private List<CircleListEntity.ListBean> circleList=new ArrayList<>();
    private List<NewsListEntity.ListBean.NewslistBean> newsList=new ArrayList<>();
    private List<ProductListEntity.ListBean.ProductListBean> productList=new ArrayList<>();
    private List<CompanyListEntity.ListBean.CompanyListBean> companyList=new ArrayList<>();//商家搜索列表
    /**
     * Each adapter stays null until the first non-empty result of its type reaches the Handler.
     */
    private CompanySearchAdapter companySearchAdapter=null;
    private NewsSearchAdapter newsSearchAdapter=null;
    private ProductSearchAdapter productSearchAdapter=null;
    private CircleSearchAdapter circleSearchAdapter=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it. This must come first, because every later step reads
        // views through mBinding.
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_search_enter);
        // Starts the base-class loading indicator for the first request. Both callbacks in
        // initData end it with stopLoad.
        startLoad(4);
        // initView must run before initData, because it sets id and fills the EditText, which
        // initData reads as the query.
        initView();
        initData();
        initClick();
        initFocusChangeView();//EditText左对齐
    }

    /**
     * EditText默认左部对齐和获得焦点
     * */
    private void initFocusChangeView() {
        // The custom EditText shifts its content depending on focus. translationLeft(true) is used
        // while it is focused and false when it is not.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mBinding.edittext.translationLeft(true);
                }else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the list again and hides the no-data view, which an earlier empty first
                // page or a failure may have left visible.
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx 搜索按钮 ");
                Log("xx id "+id);
                Log("xx title "+title);
                startLoad(4);
                // Resets to the first page and replace mode, so the new query's results replace
                // the old list instead of being appended to it.
                page=1;
                flag=false;
                initData();
            }
        });
    }

    /**
     * Sends one page request for the current id, using the trimmed EditText text as the query and
     * the current page. Callbacks arrive off the main thread, so adapter and view work is
     * passed to handler: what 11 to 14 per type, 3 for an empty page, or 4 for a failure.
     */
    private void initData() {

        // The query is read from the EditText on every call, so load-more pages use the current
        // text with surrounding spaces removed.
        title=mBinding.edittext.getText().toString().trim();
        Log("xx id "+id);
        Log("xx title "+title);
        if(id.equals("商家搜索")){
            // Uri.encode percent-encodes the query so spaces and non-ASCII text survive in the
            // query string. For example, "a b" is sent as "a%20b". Company and product URLs carry
            // no token.
            url="apps/company/index/sign/aggregation/?page="+page+"&title="+Uri.encode(title);
            Log("xx商家搜索" +
                    "title="+title);
            // getHttpCall comes from the base class. enqueue runs the request asynchronously, so
            // both callbacks run off the main thread.
            Call call=getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // stopLoad is called in both callbacks, so the loading indicator ends whether
                    // the request fails or succeeds.
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    // The body is read once as a string. The same text is parsed twice: first to
                    // check "code", then into the entity.
                    String json=response.body().string();
                    Log("xx商家搜索json"+json);
                    try {
                        JSONObject obj=new JSONObject(json);
                        // Only a "code" of "40000" leads to parsing the list. Any other code shows
                        // the server's "hint" text and sends no message to the Handler, so the
                        // list is left as it was.
                        if(obj.getString("code")
                                .equals("40000")){
                            // fastjson maps the whole response into the entity. The company items
                            // sit under list.company_list.
                            companyListEntity=JSON.parseObject(json,CompanyListEntity.class);
                            // An empty page turns load-more off and sends what 3. The Handler
                            // shows the no-data view only when page is 1. For example, if page 3
                            // is empty, the first two pages stay on screen and only the spinners
                            // stop.
                            if(companyListEntity.getList().getCompany_list()
                                    .size()==0){
                                mBinding.refresh.setLoadMore(false);//没有数据了
                                handler.sendEmptyMessage(3);
                            }else{
                                mBinding.refresh.setLoadMore(true);//可以上拉刷新
                                // In load-more mode the new page is appended to the list.
                                // Otherwise it replaces the list.
                                if(flag){
                                    final List<CompanyListEntity.ListBean.CompanyListBean> more=companyListEntity.getList().getCompany_list();
                                    // Appended on the main thread, since the adapter shows this same list.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            companyList.addAll(more);
                                        }
                                    });
                                   // post and sendEmptyMessage enqueue onto the same main-thread
                                   // queue in order, so the append runs before what 11 refreshes
                                   // the adapter.
                                   handler.sendEmptyMessage(11);
                                }else{
                                    // This replaces the list reference. companyloadData then
                                    // passes the new list to the adapter's refresh, or to its
                                    // constructor on first use.
                                    companyList=companyListEntity.getList().getCompany_list();
                                    handler.sendEmptyMessage(11);
                                    }

                            }

                        }else{
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                    }

                }
            });

        }else if(id.equals("资讯搜索")){
            // News search sends the query as "title" and adds the user token from UserUntil.
            url="apps/news/index/sign/aggregation/?page="+page+"&title="+Uri.encode(title)+"&token="+UserUntil.getToken(context);
            Log("xx  资讯搜索title=="+title);
            Call call=getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json=response.body().string();
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        if(jsonObject.getString("code")
                                .equals("40000")){
                            // News items sit under list.newslist. The empty, append and replace
                            // handling matches the company branch and reports with what 12.
                            newsListEntity= JSON.parseObject(json,NewsListEntity.class);
                            if(newsListEntity.getList().getNewslist()
                                    .size()==0){
                                mBinding.refresh.setLoadMore(false);//没有数据了
                                handler.sendEmptyMessage(3);
                            }else{
                                mBinding.refresh.setLoadMore(true);//可以上拉刷新
                                if(flag){
                                    final List<NewsListEntity.ListBean.NewslistBean> more=newsListEntity.getList().getNewslist();
                                    // Appended on the main thread, since the adapter shows this same list.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            newsList.addAll(more);
                                        }
                                    });
                                    handler.sendEmptyMessage(12);
                                }else{
                                    newsList=newsListEntity.getList().getNewslist();
                                    handler.sendEmptyMessage(12);
                                }

                            }
                        }else{
                            Toast(jsonObject.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                    }

                }
            });
        }else if(id.equals("产品搜索")){
            // Product search sends the query as "title" and no token. Its items sit under
            // list.product_list.
            url="apps/product/index/sign/aggregation/?page="+page+"&title="+Uri.encode(title);
            Log("xx"+url+"  产品搜索title:"+title);
            Call call=getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json=response.body().string();
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        if(jsonObject.getString("code").equals("40000")){
                            productListEntity=JSON.parseObject(json,ProductListEntity.class);
                            if(productListEntity.getList().getProduct_list().size()==0){
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            }else{
                                mBinding.refresh.setLoadMore(true);
                                if(flag){
                                    final List<ProductListEntity.ListBean.ProductListBean> more=productListEntity.getList().getProduct_list();
                                    // Appended on the main thread, since the adapter shows this same list.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            productList.addAll(more);
                                        }
                                    });
                                    // What 13 makes the Handler call productLoadData, which builds
                                    // or refreshes the product adapter.
                                    handler.sendEmptyMessage(13);
                                }else{
                                    productList=productListEntity.getList().getProduct_list();
                                    handler.sendEmptyMessage(13);
                                }

                            }
                        }else{
                            Toast(jsonObject.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                    }

                }
            });
        }else if(id.equals("行业圈搜索")){
            // Circle search sends the query as "content" instead of "title", and adds the user
            // token.
            url="apps/circle/index/sign/aggregation/?page="+page+"&content="+Uri.encode(title)+"&token="+UserUntil.getToken(context);
            Log("xx  行业圈搜索title:"+title);
            Call call=getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.sendEmptyMessage(4);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json=response.body().string();
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        if(jsonObject.getString("code").equals("40000")){
                            circleListEntity=JSON.parseObject(json,CircleListEntity.class);
                            // For circle results, getList() is the item list itself, not a wrapper
                            // holding a nested list.
                            if(circleListEntity.getList().size()==0){
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);//没有数据了
                            }else{
                                mBinding.refresh.setLoadMore(true);//可以上拉刷新
                                if(flag){
                                    final List<CircleListEntity.ListBean> more=circleListEntity.getList();
                                    // Appended on the main thread, since the adapter shows this same list.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            circleList.addAll(more);
                                        }
                                    });
                                    // What 14 makes the Handler call circleLoadData.
                                    handler.sendEmptyMessage(14);
                                }else{
                                    circleList=circleListEntity.getList();
                                    handler.sendEmptyMessage(14);
                                }

                            }
                        }else{
                            Toast(jsonObject.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(4);
                    }

                }
            });
        }



    }

    /**
     * 行业圈列表
     * ***/
    private void circleLoadData(){
        // On first use, this builds the adapter over the current list, attaches it, and sets the
        // click listener, layout manager and divider. Later calls pass the possibly replaced list
        // to refresh.
        if(circleSearchAdapter==null){
            circleSearchAdapter=new CircleSearchAdapter(context,circleList,R.layout.recyclerview_circle_search_item);
            mBinding.rvSearch.setAdapter(circleSearchAdapter);
            circleSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle=new Bundle();
                    // The click reads the field at click time, so it indexes the list as it is
                    // after any replacement or append.
                    bundle.putString("id",circleList.get(position).getId());
                    StartActivity(ActivityFriendCicleDetail.class,bundle);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            // The layout manager is set only once, together with the first adapter of this type.
            mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            //分割线
            if(divider==null){
                divider=new ItemDivider(this,R.drawable.item_divider);
                mBinding.rvSearch.addItemDecoration(divider);
            }
        }else{

            circleSearchAdapter.refresh(circleList);
        }
    }

    /**
     * 产品列表
     * ***/
    private void productLoadData(){
        Log("xx 初始化产品列表搜索 ");
        if(productSearchAdapter==null){
            // Same pattern as circleLoadData, for products.
            productSearchAdapter=new ProductSearchAdapter(context,productList,R.layout.recyclerview_product_search_item);
            mBinding.rvSearch.setAdapter(productSearchAdapter);
            productSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle=new Bundle();
                    // Opens the product detail screen with the item's product_id under the key
                    // "id".
                    bundle.putString("id",productList.get(position).getProduct_id());
                    StartActivity(ActivityProductDetail.class,bundle);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            //分割线
            if(divider==null){
                divider=new ItemDivider(this,R.drawable.item_divider);
                mBinding.rvSearch.addItemDecoration(divider);
            }
        }else{

            productSearchAdapter.refresh(productList);
        }
    }

    /**
     * 资讯列表
     * ***/
    private void newsLoadData(){
        // Same pattern, for news items.
        if(newsSearchAdapter==null){
            newsSearchAdapter=new NewsSearchAdapter(context,newsList,R.layout.recyclerview_news_search_item);
            mBinding.rvSearch.setAdapter(newsSearchAdapter);
            newsSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle=new Bundle();
                    // Opens the news detail screen with the item's id.
                    bundle.putString("id",newsList.get(position).getId());
                    StartActivity(ActivityInformationDetails.class,bundle);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            //分割线
            if(divider==null){
                divider=new ItemDivider(this,R.drawable.item_divider);
                mBinding.rvSearch.addItemDecoration(divider);
            }
        }else{

            newsSearchAdapter.refresh(newsList);
        }
    }
    /**
     * 商家列表
     * ***/
    private void companyloadData(){
        Log("xx企业列表");
        if(companySearchAdapter==null){
            // Same pattern, for companies.
            companySearchAdapter=new CompanySearchAdapter(context,companyList,R.layout.recyclerview_company_search_item);
            mBinding.rvSearch.setAdapter(companySearchAdapter);
            companySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle=new Bundle();
                    // Opens the company screen with the item's company_id.
                    bundle.putString("id",companyList.get(position).getCompany_id());
                    StartActivity(ActivityCompany.class,bundle);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

            mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            //分割线
            if(divider==null){
                divider=new ItemDivider(this,R.drawable.item_divider);
                mBinding.rvSearch.addItemDecoration(divider);
            }
        }else{

            companySearchAdapter.refresh(companyList);
        }
    }

    private void initView() {
        StatusBarCompat2.setStatusBarColor(context);
        Intent intent=getIntent();
        // Extras may be absent. In that case title keeps its initial "" and id falls back below.
        Bundle bundle=intent.getExtras();
        if(bundle!=null){
            // title pre-fills the search box, and initData reads it back as the first query.
            title=bundle.getString("title");
            id=bundle.getString("id");

            Log("xx title "+title);
        }
        // A null or empty id, or no extras at all, falls back to company search.
        if(CommonUntil.isEmpty(id)){
            id="商家搜索";
        }
        // The trimmed intent title becomes the EditText text that initData sends.
        mBinding.edittext.setText(title.trim());
        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Load-more stays off until a non-empty page arrives. Each response turns it back on or
        // off.
        mBinding.refresh.setLoadMore(false);//默认不能够上拉刷新
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Each non-empty list is cleared and its adapter notified, so the screen empties
                // while the first page reloads.
                if(circleList.size()!=0){
                    circleList.clear();
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if(productList.size()!=0){
                    productList.clear();
                    productSearchAdapter.notifyDataSetChanged();
                }
                if(companyList.size()!=0){
                    companyList.clear();
                    companySearchAdapter.notifyDataSetChanged();
                }
                if(newsList.size()!=0){
                    newsList.clear();
                    newsSearchAdapter.notifyDataSetChanged();
                }
                Log("xx 下拉刷新 ");
                Log("xx id "+id);
                Log("xx title "+title);

                // Back to the first page in replace mode, like the search button, but with the
                // current EditText text.
                page=1;
                flag=false;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // flag is set before the request, so the callback appends. page moves on by one,
                // for example from 1 to 2.
                flag=true;
                page++;
                initData();
            }

        });
    }
    /**
     * Created in a field initializer, so it runs on the main thread and does all adapter work.
     * what 11 is company, 12 news, 13 product, 14 circle. 2 notifies all four adapters, 3 means
     * an empty page and 4 a failed request or an answer that is not JSON. Every case ends both
     * the refresh and the load-more spinners.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==11){
                Log("xx商家handler11 ");
                companyloadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if(msg.what==12){
                Log("xx资讯搜索handler12 ");
                newsLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if(msg.what==13){
                Log("xx产品搜索handler13 ");
                productLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if(msg.what==14){
                Log("xx行业圈搜索handler14 ");
                circleLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else  if(msg.what==2){//数据加载完毕
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                circleSearchAdapter.notifyDataSetChanged();
                productSearchAdapter.notifyDataSetChanged();
                companySearchAdapter.notifyDataSetChanged();
                newsSearchAdapter.notifyDataSetChanged();
            }else if(msg.what==3){//没有数据了
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Only an empty first page means there are no results at all. An empty later page
                // just ends paging.
                if(page==1){
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }

            }else if(msg.what==4){//请求失败
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // A failure on any page hides the list, including pages already loaded.
                mBinding.rlNodata.setVisibility(View.VISIBLE);
                mBinding.refresh.setVisibility(View.GONE);
            }

        }
    };
    /**
     * Shared decoration, created by whichever loader runs first.
     */
    ItemDivider divider;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the loading indicator if a request is still pending when the screen closes.
        stopLoad();
    }
}
