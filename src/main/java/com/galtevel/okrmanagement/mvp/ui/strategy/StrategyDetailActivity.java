/*
 * Shows a paged list of strategy detail rows for one strategyId, where each row holds a nested
 * list of comment entries with like counts. initData reads the id, sets up the list and the
 * pull-to-refresh layout, then requests the first page through the injected presenter. The
 * presenter answers through getMapCsfAndComment, which merges the page into detailBeanList and
 * closes the refresh or load-more state. The outer adapter and that method share detailBeanList,
 * so changes appear after notifyDataSetChanged. Tapping a comment entry serializes it into a
 * bundle and opens StrategyCommentDetailActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategyDetailActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View
{
  private String strategyId;

  private StragegyDetailAdapter adapter;

  /**
   * The adapter is given this same list object, so it must be changed in place with clear and
   * addAll rather than replaced, or the adapter keeps showing the old list.
   */
  private List<StrategyDetailBean> detailBeanList = new ArrayList<>();
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @Override
  public void setupActivityComponent(AppComponent appComponent)
  {
    // Builds the component with this activity as the contract view; inject fills mPresenter, which
    // every request in this class goes through.
    DaggerStrategyWorkDecodeComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle bundle)
  {
    // Sets the inherited title view and returns the layout resource for this screen.
    titleTv.setText("查看");
    return R.layout.activity_strategy_detail;
  }

  @Override
  public void initData(Bundle bundle)
  {
    // The id comes inside a nested bundle under key "b"; without that bundle strategyId keeps its
    // null default and the request is still sent with it.
    Bundle arguments = getIntent().getBundleExtra("b");
    if (arguments != null)
    {
      strategyId = arguments.getString("strategyId", "");
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new StragegyDetailAdapter(R.layout.adapter_stragegy_detail, detailBeanList);
    recyclerView.setAdapter(adapter);


    //刷新
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
    {
      // Moves page forward before asking; if the answer comes back empty, getMapCsfAndComment
      // steps it back so the same page is asked for again.
      @Override
      public void onLoadMore(RefreshLayout refreshLayout)
      {
        page++;
        getMapCsfAndCommentRequest();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout)
      {
        // Back to the first page; the response handler then empties the list before adding the
        // fresh rows.
        page = 1;
        getMapCsfAndCommentRequest();
      }
    });
    getMapCsfAndCommentRequest();
  }

  private void getMapCsfAndCommentRequest()
  {
    // Request parameters are the strategy id plus the inherited page and pageSize counters; the
    // map is raw, so the int counters are boxed as Integer values.
    Map map = new HashMap();
    map.put("strategyId", strategyId);
    map.put("page", page);
    map.put("pageSize", pageSize);
    mPresenter.getMapCsfAndComment(map);
  }

  @Override
  public void getMapCsfAndComment(StrategyDetailListBean detailBeanList)
  {
    // The parameter shadows the field of the same name: the bare name is the response, while
    // this.detailBeanList is the list the adapter shows.
    if (detailBeanList != null && detailBeanList.getList() != null)
    {
      // Rounds total up to whole pages, and pageSize must be non-zero here; for example total 25
      // with pageSize 10 gives 25 / 10 + 1 = 3, total 20 gives exactly 2, and total 0 gives 0.
      if (detailBeanList.getTotal() % pageSize == 0)
      {
        totalPage = detailBeanList.getTotal() / pageSize;
      }
      else
      {
        totalPage = detailBeanList.getTotal() / pageSize + 1;
      }
      // A first page ends the refresh animation and replaces the rows; later pages only end
      // load-more.
      if (page == 1)
      {
        smartRefreshLayout.finishRefresh();
        this.detailBeanList.clear();
      }
      else
      {
        // When page reaches or passes totalPage, the footer switches to no-more-data; with
        // totalPage 3, loading page 3 stops further load-more, and with total 0 page 2 also stops
        // it.
        if (page == totalPage || page > totalPage)
        {
          smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        else
        {
          smartRefreshLayout.finishLoadMore();
        }
      }
      // Rows are appended in both branches, so a first page lands in a list that was just emptied.
      this.detailBeanList.addAll(detailBeanList.getList());
      adapter.notifyDataSetChanged();
    }
    else
    {
      // With a null response or list, both indicators are closed because the request may have come
      // from either gesture.
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadMore();
      if (page == 1)
      {
        this.detailBeanList.clear();
      }
      else
      {
        // Undoes the increment from onLoadMore so the failed page is asked for again; for example
        // page 3 fails, page goes back to 2, and the next load-more asks for 3.
        page--;
      }
      adapter.notifyDataSetChanged();
    }

  }

  /**
   * Binds one StrategyDetailBean: its csf as the title, its like count styled as liked or not, and
   * a nested list of its comment entries.
   */
  public class StragegyDetailAdapter extends BaseQuickAdapter<StrategyDetailBean, BaseViewHolder>
  {

    public StragegyDetailAdapter(int layoutResId, List<StrategyDetailBean> data)
    {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyDetailBean item)
    {
      // On each bind the row's inner list gets a new layout manager and a new
      // StrategyCommentItemAdapter over this item's own list, so a recycled row does not keep the
      // previous item's entries.
      RecyclerView recyclerView = helper.getView(R.id.comment_recycler_view);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StrategyDetailActivity.this);
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(linearLayoutManager);
      StrategyCommentItemAdapter adapter = new StrategyCommentItemAdapter(R.layout.adapter_stragegy_detail_item, item.getPosCsfAndCommentDTO());
      recyclerView.setAdapter(adapter);

      // A blank or whitespace-only csf is shown as an empty string.
      helper.setText(R.id.title_tv, StringUtils.isTrimEmpty(item.getCsf())?"":item.getCsf() );

      RTextView likeView = helper.getView(R.id.like_tv);
      likeView.setText(item.getLikesCount()+"");
      // A null posLikesM is shown as not liked, with grey text and the weidianzan icon; any
      // non-null value uses the theme color and the dianzan icon.
      if (item.getPosLikesM() == null){
        likeView.setTextColor(ContextCompat.getColor(StrategyDetailActivity.this,R.color.text_color_888888));
        likeView.setIconNormal(ContextCompat.getDrawable(StrategyDetailActivity.this,R.drawable.weidianzan));
      }else{
        likeView.setTextColor(ContextCompat.getColor(StrategyDetailActivity.this,R.color.color_theme));
        likeView.setIconNormal(ContextCompat.getDrawable(StrategyDetailActivity.this,R.drawable.dianzan));
      }
    }
  }

  /**
   * Binds one comment entry: its csf text, the user name in parentheses, the like count after the
   * 点赞 prefix, and a tap target that opens the entry's detail.
   */
  public class StrategyCommentItemAdapter extends BaseQuickAdapter<PosCsfAndCommentDTO, BaseViewHolder>
  {

    public StrategyCommentItemAdapter(int layoutResId, List<PosCsfAndCommentDTO> data)
    {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosCsfAndCommentDTO item)
    {
      helper.setText(R.id.csf_tv, StringUtils.isTrimEmpty(item.getPosCsfM().getCsf())?"":item.getPosCsfM().getCsf());
      helper.setText(R.id.person_tv, "("+item.getUserName()+")");

      helper.setText(R.id.like_tv,"点赞"+ item.getLikesCount());
      // The listener captures this row's item, and the whole entry, with its nested comment list,
      // travels by serialization under key "detailBean".
      helper.getView(R.id.comment_tv).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          Bundle bundle = new Bundle();
          bundle.putSerializable("detailBean", item);
          SysUtils.startActivity(StrategyDetailActivity.this, StrategyCommentDetailActivity.class, bundle);
        }
      });
    }
  }

  /**
   * Paging envelope of the response; only total and list are read by getMapCsfAndComment.
   */
  public static class StrategyDetailListBean
  {

    private int total;
    private int pageNo;
    private int pageSize;
    private int pageCount;
    private List<StrategyDetailBean> list;

    public List<StrategyDetailBean> getList()
    {
      return list;
    }

    public void setList(List<StrategyDetailBean> list)
    {
      this.list = list;
    }

    public int getTotal()
    {
      return total;
    }

    public void setTotal(int total)
    {
      this.total = total;
    }

    public int getPageNo()
    {
      return pageNo;
    }

    public void setPageNo(int pageNo)
    {
      this.pageNo = pageNo;
    }

    public int getPageSize()
    {
      return pageSize;
    }

    public void setPageSize(int pageSize)
    {
      this.pageSize = pageSize;
    }

    public int getPageCount()
    {
      return pageCount;
    }

    public void setPageCount(int pageCount)
    {
      this.pageCount = pageCount;
    }
  }

  /**
   * One row of the outer list; whether posLikesM is null sets the like styling, and
   * posCsfAndCommentDTO fills the nested list.
   */
  public static class StrategyDetailBean
  {

    private String csf;
    private int likesCount;
    private EvaluateBean.LikeBean posLikesM;
    private List<PosCsfAndCommentDTO> posCsfAndCommentDTO;

    public String getCsf()
    {
      return csf;
    }

    public void setCsf(String csf)
    {
      this.csf = csf;
    }

    public int getLikesCount()
    {
      return likesCount;
    }

    public void setLikesCount(int likesCount)
    {
      this.likesCount = likesCount;
    }

    public EvaluateBean.LikeBean getPosLikesM()
    {
      return posLikesM;
    }

    public void setPosLikesM(EvaluateBean.LikeBean posLikesM)
    {
      this.posLikesM = posLikesM;
    }

    public List<PosCsfAndCommentDTO> getPosCsfAndCommentDTO()
    {
      return posCsfAndCommentDTO;
    }

    public void setPosCsfAndCommentDTO(List<PosCsfAndCommentDTO> posCsfAndCommentDTO)
    {
      this.posCsfAndCommentDTO = posCsfAndCommentDTO;
    }
  }

  /**
   * Serializable so that putSerializable can carry it to StrategyCommentDetailActivity; the
   * PosCsfM and ListPosCsfFocusCommentM types it holds are Serializable too, as Java serialization
   * requires of the objects it writes.
   */
  public static class PosCsfAndCommentDTO implements Serializable
  {

    private PosCsfM posCsfM;
    private String userName;
    private int likesCount;
    private List<ListPosCsfFocusCommentM> listPosCsfFocusCommentM;
    private EvaluateBean.LikeBean posLikesM;

    public String getUserName()
    {
      return userName;
    }

    public void setUserName(String userName)
    {
      this.userName = userName;
    }

    public PosCsfM getPosCsfM()
    {
      return posCsfM;
    }

    public void setPosCsfM(PosCsfM posCsfM)
    {
      this.posCsfM = posCsfM;
    }

    public EvaluateBean.LikeBean getPosLikesM()
    {
      return posLikesM;
    }

    public void setPosLikesM(EvaluateBean.LikeBean posLikesM)
    {
      this.posLikesM = posLikesM;
    }

    public int getLikesCount()
    {
      return likesCount;
    }

    public void setLikesCount(int likesCount)
    {
      this.likesCount = likesCount;
    }

    public List<ListPosCsfFocusCommentM> getListPosCsfFocusCommentM()
    {
      return listPosCsfFocusCommentM;
    }

    public void setListPosCsfFocusCommentM(List<ListPosCsfFocusCommentM> listPosCsfFocusCommentM)
    {
      this.listPosCsfFocusCommentM = listPosCsfFocusCommentM;
    }
  }

  /**
   * Record held by each comment entry, whose csf is shown in the nested row; the times are
   * nullable Long values.
   */
  public static class PosCsfM implements Serializable
  {

    private String id;
    private String csf;
    private String strategyId;
    private String parentId;
    private String creator;
    private String domainid;
    private Long createTime;
    private Long lastUpdateTime;

    public String getId()
    {
      return id;
    }

    public void setId(String id)
    {
      this.id = id;
    }

    public String getCsf()
    {
      return csf;
    }

    public void setCsf(String csf)
    {
      this.csf = csf;
    }

    public String getStrategyId()
    {
      return strategyId;
    }

    public void setStrategyId(String strategyId)
    {
      this.strategyId = strategyId;
    }

    public String getParentId()
    {
      return parentId;
    }

    public void setParentId(String parentId)
    {
      this.parentId = parentId;
    }

    public String getCreator()
    {
      return creator;
    }

    public void setCreator(String creator)
    {
      this.creator = creator;
    }

    public String getDomainid()
    {
      return domainid;
    }

    public void setDomainid(String domainid)
    {
      this.domainid = domainid;
    }

    public Long getCreateTime()
    {
      return createTime;
    }

    public void setCreateTime(Long createTime)
    {
      this.createTime = createTime;
    }

    public Long getLastUpdateTime()
    {
      return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime)
    {
      this.lastUpdateTime = lastUpdateTime;
    }
  }

  /**
   * Comment record listed under an entry; this activity never reads it, but it is serialized with
   * its entry when the detail screen opens.
   */
  public static class ListPosCsfFocusCommentM implements Serializable
  {

    private String id;
    private String csfId;
    private String focusId;
    private String creator;
    private String content;
    private Long createTime;
    private Long lastUpdateTime;

    public String getId()
    {
      return id;
    }

    public void setId(String id)
    {
      this.id = id;
    }

    public String getCsfId()
    {
      return csfId;
    }

    public void setCsfId(String csfId)
    {
      this.csfId = csfId;
    }

    public String getFocusId()
    {
      return focusId;
    }

    public void setFocusId(String focusId)
    {
      this.focusId = focusId;
    }

    public String getCreator()
    {
      return creator;
    }

    public void setCreator(String creator)
    {
      this.creator = creator;
    }

    public String getContent()
    {
      return content;
    }

    public void setContent(String content)
    {
      this.content = content;
    }

    public Long getCreateTime()
    {
      return createTime;
    }

    public void setCreateTime(Long createTime)
    {
      this.createTime = createTime;
    }

    public Long getLastUpdateTime()
    {
      return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime)
    {
      this.lastUpdateTime = lastUpdateTime;
    }
  }
}
