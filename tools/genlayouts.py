#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml and res/values/{public,ids}.xml from the Java sources.

The layouts are in the form the data-binding compiler leaves (root tagged layout/<name>_0, bound
views tagged binding_N, views with ids as each *BindingImpl's sViewsWithIds lists them, includes as
its sIncludes lists them), plus, for every layout the code inflates, one view per R.id the same
source file looks up, of the class it casts it to. Literal resource ids in the code are pinned in
public.xml under the names chosen in LITERAL_NAMES / derived from the field a view is stored in.
How they are laid out: a frame that a bar layout is inflated into keeps its slots and the bar the page's
other ids, so a page fills the space under its bar; a view whose code casts its layout params to a
layout's LayoutParams sits in a parent of that type; runs of labels, pictures and buttons share rows on
pages and list rows; a page's list, pager or frame fills what is left, a map fills its page under the
controls, a sideways list is one row high; a row named layout_X holds the field views named after it;
ids looked up on another class's view or by a Kotlin adapter go into that class's layout; tappable rows
get a height and, where the code gives none, a word (LABELS).
Usage: python3 tools/genlayouts.py   (from the project root; rewrites the generated files)
"""
import os
import re
import sys
from collections import OrderedDict

SRC = 'src/main/java'
RES = 'src/main/res'
R_NAMES = '/work/shared/inventory/r_names.tsv'

# Literal ids of types other than id: picked by what the code does with them.
LITERAL_NAMES = {
    # layouts
    0x7f0b001e: ('layout', 'activity_answer_question'),
    0x7f0b001f: ('layout', 'activity_answer_question_complete'),
    0x7f0b0020: ('layout', 'activity_answer_question_error_record'),
    0x7f0b004a: ('layout', 'dialog_update'),
    0x7f0b004b: ('layout', 'fragment_base'),
    0x7f0b00f3: ('layout', 'layout_fragment_action_bar'),
    0x7f0b00f7: ('layout', 'layout_loadsir_empty'),
    0x7f0b00fa: ('layout', 'layout_login_bottom'),
    0x7f0b00fc: ('layout', 'layout_login_title'),
    0x7f0b0102: ('layout', 'layout_bottom_tab_container'),
    0x7f0b0107: ('layout', 'layout_top_scroll_tab_container'),
    0x7f0b012a: ('layout', 'layout_bottom_nav_item'),
    0x7f0b0147: ('layout', 'popup_avatar_select'),
    0x7f0b0148: ('layout', 'popup_bind_chat_id'),
    0x7f0b0149: ('layout', 'popup_event_history'),
    0x7f0b014a: ('layout', 'popup_find_team'),
    0x7f0b014b: ('layout', 'popup_progress'),
    0x7f0b014c: ('layout', 'popup_province_choose'),
    0x7f0b014d: ('layout', 'popup_set_team_name'),
    0x7f0b014e: ('layout', 'popup_system_common_message'),
    0x7f0b014f: ('layout', 'popup_system_message'),
    0x7f0b0150: ('layout', 'popup_system_message_with_title'),
    0x7f0b0151: ('layout', 'popup_system_scroll_message'),
    # colors
    0x7f05003b: ('color', 'color_333333'),
    0x7f050040: ('color', 'color_link'),
    0x7f050047: ('color', 'tab_text_normal'),
    0x7f050048: ('color', 'tab_text_select'),
    # dimen, drawable, mipmap, style
    0x7f060260: ('dimen', 'bottom_nav_item_margin'),
    0x7f0701da: ('drawable', 'bg_search_button'),
    0x7f0d001f: ('mipmap', 'ic_launcher'),
    0x7f0d0025: ('mipmap', 'ic_black_back'),
    0x7f0d0047: ('mipmap', 'icon_wechat_unsel'),
    0x7f110304: ('style', 'common_dialog'),
    # strings
    0x7f10001b: ('string', 'permission_tip_default'),
    0x7f100043: ('string', 'privacy_refused_tip'),
    0x7f10004d: ('string', 'permission_go_settings'),
    0x7f1000b2: ('string', 'permission_name_activity'),
    0x7f1000b3: ('string', 'permission_name_calendar'),
    0x7f1000b4: ('string', 'permission_name_call_log'),
    0x7f1000b5: ('string', 'permission_name_camera'),
    0x7f1000b6: ('string', 'permission_name_contacts'),
    0x7f1000b7: ('string', 'permission_name_location'),
    0x7f1000b8: ('string', 'permission_name_microphone'),
    0x7f1000b9: ('string', 'permission_name_phone'),
    0x7f1000ba: ('string', 'permission_name_sensors'),
    0x7f1000bb: ('string', 'permission_name_sms'),
    0x7f1000bc: ('string', 'permission_name_storage'),
    0x7f1000bf: ('string', 'title_agreement'),
    0x7f1000c0: ('string', 'title_policy'),
    0x7f10010d: ('string', 'permission_cancel'),
    0x7f100126: ('string', 'permission_need'),
    0x7f10012d: ('string', 'footer_nothing'),
    0x7f10012e: ('string', 'permission_dialog_title'),
}
# id literals whose use gives no field name: named here.
ID_NAMES = {
    0x7f0800c1: 'content_container',
    0x7f080580: 'loading_view',
    # the exchange popup: WalkMapFragment finds its two buttons by these names
    0x7f080494: 'cancel_action',
    0x7f080495: 'confirm_action',
    # login screens: the names LoginActivity, BindPhone/FindPwd/ResetPwd/DeleteAccountActivity read
    0x7f08011c: 'login_content', 0x7f080415: 'wechat_tab', 0x7f0803fc: 'password_tab', 0x7f080401: 'code_tab',
    0x7f080614: 'agreement_link', 0x7f0805f4: 'policy_link', 0x7f080400: 'back_button', 0x7f0805ca: 'hint_text',
    0x7f080081: 'submit_button', 0x7f08040d: 'action_row', 0x7f0800dd: 'primary_text',
}
# ids of bound views (tagged binding_N) that the code compares in its click handlers
BOUND_IDS = {
    'activity_leaderboard': {1: 'second_tab', 2: 'third_tab', 3: 'first_tab', 4: 'invite_image'},
}
# views a layout needs that no binding class in the tree lists (their binding classes are missing)
EXTRA_VIEWS = {
    # the bar and the right-hand slot: its binding class holds them as plain Views
    'activity_action_bar_root': [('toolbar', 'LinearLayout'), ('right_container', 'FrameLayout')],
}

# the other screens' bound click views (slot -> the id their onClick compares)
BOUND_IDS.update({
    'activity_answer_question_complete': {1: 'save_image'},
    'activity_answer_question_error_record': {1: 'clear_wrong_answer'},
    'activity_debug': {1: 'background_start', 2: 'background_stop'},
    'activity_edit_nickname': {1: 'clear_button'},
    'activity_integral_details': {1: 'submit_button'},
    'activity_invitefriend': {1: 'imageView_2', 2: 'copy_link_button', 3: 'friend_button', 4: 'webchat_button',
                              5: 'qq_finalButton'},
    'activity_my_team': {1: 'copyInviteCodeView', 2: 'uploadImageView', 3: 'editTeamView', 4: 'addTeamView'},
    'activity_reset_step': {1: 'resetActionView'},
    'activity_setup': {1: 'btn_change_avatar', 3: 'btn_edit', 8: 'btn_bind', 10: 'btn_change_province',
                       11: 'btn_reset_pwd', 7: 'btn_cancel', 2: 'btn_agreement', 6: 'btn_privacy_policy',
                       4: 'btn_check_version', 9: 'btn_reset', 5: 'btn_debug', 12: 'layout_refresh_qr_code'},
    'activity_share_event': {1: 'iv_event_cover', 2: 'tv_qq', 3: 'tv_wx_timeline', 4: 'tv_share_wx_friend', 5: 'tv_save',
                             6: 'tv_cancel'},
    'activity_test': {2: 'login_box', 3: 'url_image'},
    'activity_challenge_question': {1: 'iv_back', 3: 'iv_back2', 4: 'tv_rule', 5: 'tv_start'},
    'activity_scenery_album': {1: 'iv_back'},
})

ANDROID_WIDGETS = set('''TextView ImageView Button EditText LinearLayout RelativeLayout FrameLayout ProgressBar
SeekBar CheckBox RadioButton RadioGroup ScrollView HorizontalScrollView ListView GridView Switch ImageButton
Space TableLayout VideoView ViewFlipper ViewSwitcher TextSwitcher ImageSwitcher RatingBar Spinner
CheckedTextView ToggleButton Chronometer AutoCompleteTextView NumberPicker'''.split())
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'ViewAnimator': 'ViewFlipper'}
CONTAINERS = set('''LinearLayout RelativeLayout FrameLayout ConstraintLayout CoordinatorLayout CardView
ScrollView NestedScrollView HorizontalScrollView RadioGroup MaterialCardView AppBarLayout
CollapsingToolbarLayout TableLayout'''.split())
SCROLLERS = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SmartRefreshLayout', 'SwipeRefreshLayout'}


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), s, flags=re.S)
    return re.sub(r'(?<![:"])//[^\n]*', '', s)


def snake(name):
    s = re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name)
    return s.lower()


# ---------------------------------------------------------------- Java sources
# Resources that public.xml pins are read back as the numbers the code first gave them as.
PINNED = {(m.group(1), m.group(2)): str(int(m.group(3), 16)) for m in re.finditer(
    r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-f]+)"', read(RES + '/values/public.xml'))}


def pinned_numbers(t):
    return re.sub(r'\b(?:com\.rennotix\.yuanmeng\.journey\.)?R\.(\w+)\.(\w+)\b',
                  lambda m: PINNED.get((m.group(1), m.group(2)), m.group(0)), t)


java = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java'):
            p = os.path.join(root, f)
            java[p] = pinned_numbers(strip_comments(read(p)))
for extra in ('stubs',):
    for root, _, fs in os.walk(extra):
        for f in fs:
            if f.endswith('.java'):
                p = os.path.join(root, f)
                java[p] = strip_comments(read(p))

kotlin = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.kt'):
            p = os.path.join(root, f)
            kotlin[p] = strip_comments(read(p))

R_ID_NAMES = set(m for t in java.values() for m in re.findall(r'\bR\.id\.(\w+)', t))

simple_to_fqn = {}
extends_of = {}
for p, t in java.items():
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', t, re.M)
    pkg = pkg.group(1) if pkg else ''
    for m in re.finditer(r'\b(?:class|interface)\s+(\w+)(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)', t):
        extends_of[m.group(1)] = m.group(2).split('.')[-1]
    cls = os.path.basename(p)[:-5]
    simple_to_fqn.setdefault(cls, []).append(pkg + '.' + cls if pkg else cls)


def resolve(t, simple):
    """Fully qualified class name for a simple type name used in source text t."""
    simple = simple.strip()
    if simple.startswith('android.widget.'):
        simple = simple[len('android.widget.'):]
    if simple in ABSTRACT:
        return ABSTRACT[simple]
    if simple in ('View', 'android.view.View'):
        return 'View'
    if simple in ANDROID_WIDGETS:
        return simple
    if '.' in simple:
        return simple
    m = re.search(r'^\s*import\s+([\w.]+)\.' + re.escape(simple) + r'\s*;?\s*$', t, re.M)
    if m:
        fq = m.group(1) + '.' + simple
        if fq.startswith('android.widget.'):
            return simple
        return fq
    if simple in ('ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + simple
    if simple == 'WebView':
        return 'android.webkit.WebView'
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', t, re.M)
    cands = simple_to_fqn.get(simple, [])
    if pkg:
        for c in cands:
            if c == pkg.group(1) + '.' + simple:
                return c
    if len(cands) >= 1:
        return cands[0]
    return simple


def short(fqn):
    return fqn.split('.')[-1]


def is_container(fqn):
    s = short(fqn)
    seen = set()
    while s and s not in seen:
        if s in CONTAINERS or s.endswith('Layout') and s not in ('TabLayout',):
            return True
        seen.add(s)
        s = extends_of.get(s)
    return False


def is_binding_type(fqn):
    s = short(fqn)
    return s.endswith('Binding') or s.endswith('BindingImpl') or extends_of.get(s) == 'ViewDataBinding'


# ---------------------------------------------------------------- literal ids
id_lits = {}   # value -> name


def lit_kind(v):
    return (v >> 16) & 0xff


def add_id_name(v, name):
    if v in id_lits or not name:
        return
    name = snake(name)
    if len(name) <= 3:   # a shrunk field name tells nothing
        name = 'view_%x' % (v & 0xffff)
    if name in id_lits.values():
        i = 2
        while '%s%d' % (name, i) in id_lits.values():
            i += 1
        name = '%s%d' % (name, i)
    id_lits[v] = name


for v, n in ID_NAMES.items():
    id_lits[v] = n

# ---------------------------------------------------------------- code lookups: id literals named by field
FIND = r'(?:findViewById|findView|getView|getViewOrNull|\$)'
for p, t in java.items():
    for m in re.finditer(r'(?:(\w+)\.)?(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\s]*?' + FIND + r'\s*\(\s*(21312\d{5})\s*\)', t):
        add_id_name(int(m.group(3)), m.group(2))
for p, t in java.items():
    for m in re.finditer(r'\b(21312\d{5})\b', t):
        v = int(m.group(1))
        if v not in id_lits:
            line = t[t.rfind('\n', 0, m.start()) + 1:t.find('\n', m.end())]
            mm = re.search(r'(\w+)\s*[,)]?\s*$', line[:line.find(m.group(1))].rstrip(' (,.'))
            add_id_name(v, 'view_%x' % (v & 0xffff))


# ---------------------------------------------------------------- binding classes
mapper = java.get(SRC + '/com/rennotix/yuanmeng/journey/DataBinderMapperImpl.java', '') + \
    java.get(SRC + '/com/rennotix/common/DataBinderMapperImpl.java', '')
mapper_cls = {}
for m in re.finditer(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(', mapper):
    mapper_cls.setdefault(m.group(2).split('.')[-1], m.group(1))


def ctor_params(cls):
    """Parameter names of the abstract binding class's constructor after (component, root, count)."""
    for p, t in java.items():
        if os.path.basename(p) == cls + '.java':
            m = re.search(r'\b(?:public|protected)\s+' + cls + r'\s*\(([^)]*)\)', t)
            if m:
                ps = [x.strip() for x in m.group(1).split(',') if x.strip()]
                return [re.split(r'\s+', x)[-1] for x in ps[3:]], t
    return None, None


def layout_ref_name(tok):
    tok = tok.strip()
    m = re.match(r'R\.layout\.(\w+)$', tok)
    if m:
        return m.group(1)
    if tok.isdigit() and int(tok) in LITERAL_NAMES:
        return LITERAL_NAMES[int(tok)][1]
    return None


bindings = []
for p, t in sorted(java.items()):
    if not p.startswith(SRC):
        continue
    m = re.search(r'(?:mapBindings|\bi)\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,', t)
    if not m:
        continue
    cls = os.path.basename(p)[:-5]
    count = int(m.group(1))
    ids = {}
    for m in re.finditer(r'\.put\(\s*((?:[\w.]+\.)?R\.id\.(\w+)|\d+)\s*,\s*(\d+)\s*\)', t):
        ids[int(m.group(3))] = m.group(2) if m.group(2) else int(m.group(1))
    incs = []
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}'
                         r'\s*,\s*new int\[\]\s*\{([^}]*)\}', t):
        names = re.findall(r'"(\w+)"', m.group(2))
        idx = [int(x) for x in re.findall(r'\d+', m.group(3))]
        for n, i in zip(names, idx):
            incs.append((int(m.group(1)), n, i))
    # super(...) call: positional casts
    sup = re.search(r'super\s*\(\s*\w+\s*,\s*\w+\s*,\s*[\w\d]+\s*((?:,\s*(?:\(\s*[\w.]+\s*\)\s*)?\w+\s*\[\s*\d+\s*\]\s*)*)\)', t)
    sup_args = []
    if sup:
        for a in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?\w+\s*\[\s*(\d+)\s*\]', sup.group(1)):
            sup_args.append((a.group(1) or 'View', int(a.group(2))))
    casts = {}
    for ty, i in sup_args:
        casts.setdefault(i, ty)
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', t):
        casts.setdefault(int(m.group(2)), m.group(1))
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*(?:ViewDataBinding\.)?(?:mapBindings|i)\([^;]*?\)\s*\[\s*(\d+)\s*\]', t):
        casts.setdefault(int(m.group(2)), m.group(1))
    ext = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', t)
    ext = ext.group(1).split('.')[-1] if ext else None
    params, abs_t = ctor_params(ext) if ext else (None, None)
    # name literal ids after the abstract class's constructor parameter at the same position
    if params:
        for (ty, i), pname in zip(sup_args, params):
            v = ids.get(i)
            if isinstance(v, int):
                add_id_name(v, pname)
    layout = mapper_cls.get(cls)
    if not layout and abs_t:
        m = re.search(r'R\.layout\.(\w+)', abs_t)
        layout = m.group(1) if m else None
    if not layout and cls.endswith('BindingImpl'):
        layout = snake(cls[:-len('BindingImpl')])
    if '/app/binding/' in p and cls not in mapper_cls:
        continue   # a second binding of a layout the mapper binds with another class
    slot_params = {i: pname for (ty, i), pname in zip(sup_args, params or [])}
    bindings.append(dict(cls=cls, path=p, t=t, count=count, ids=ids, incs=incs, casts=casts, layout=layout,
                         slot_params=slot_params,
                         primary=cls in mapper_cls))

def id_name(ref):
    if isinstance(ref, int):
        return id_lits[ref]
    return ref


# ---------------------------------------------------------------- layouts
class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None
        self.tagged = False
        self.views = OrderedDict()   # key -> dict(type, id, tag, include)

    def add(self, key, **kw):
        if key not in self.views:
            self.views[key] = kw
            return True
        if self.views[key].get('guess') and kw.get('type') and not kw.get('guess'):
            self.views[key]['type'] = kw['type']
            self.views[key]['guess'] = False
            return False
        if kw.get('guess'):
            return False
        old = self.views[key].get('type')
        if kw.get('type') and old and short(old) != short(kw['type']) and os.environ.get('GENLAYOUTS_WARN'):
            print('type clash: %s %s: %s kept, %s wanted' % (self.name, key, old, kw['type']), file=sys.stderr)
        return False


layouts = OrderedDict()


def L(name):
    if name not in layouts:
        layouts[name] = Layout(name)
    return layouts[name]


for mp in (SRC + '/com/rennotix/common/DataBinderMapperImpl.java', SRC + '/com/rennotix/yuanmeng/journey/DataBinderMapperImpl.java'):
    for m in re.finditer(r'"layout/(\w+)_0"', java.get(mp, '')):
        L(m.group(1)).tagged = True
for n, vs in EXTRA_VIEWS.items():
    for nm, ty in vs:
        L(n).add('id:' + nm, type=ty, id=nm)

by_layout = {}
for b in bindings:
    by_layout.setdefault(b['layout'], []).append(b)
for name, bs in by_layout.items():
    if name is None:   # a binding class whose layout the tool cannot tell
        continue
    bs.sort(key=lambda b: (not b['primary'], b['cls']))
    lay = L(name)
    lay.tagged = True
    for n, b in enumerate(bs):
        t = b['t']
        if n == 0:
            root = b['casts'].get(0, 'LinearLayout')
            if root in ('View', 'android.view.View'):
                root = 'LinearLayout'   # the Impl casts its root to View only to clear its tag
            lay.root = resolve(t, root)
        inc_idx = {i: (par, ln) for par, ln, i in b['incs']}
        for i in range(1, b['count']):
            ty = b['casts'].get(i)
            if i in inc_idx:
                if n == 0:
                    lay.add('inc:%d' % i, include=inc_idx[i][1], parent=inc_idx[i][0])
                continue
            if ty is None:
                continue
            fq = resolve(t, ty)
            if i in b['ids']:
                nm = id_name(b['ids'][i])
                lay.add('id:' + nm, type=fq, id=nm)
            elif n == 0:
                if is_binding_type(fq):
                    continue
                bound = BOUND_IDS.get(b['layout'], {}).get(i)
                lay.add('tag:%d' % i, type=fq, tag=i, **({'id': bound} if bound else {}))

# abstract binding classes with no implementation: one view per field, id = snake_case(field)
impl_of = {b['t'] and re.search(r'class\s+\w+\s+extends\s+([\w.]+)', b['t']).group(1).split('.')[-1] for b in bindings}
for p, t in java.items():
    if 'extends ViewDataBinding' not in t or not p.startswith(SRC):
        continue
    cls = os.path.basename(p)[:-5]
    if cls in impl_of:
        continue
    m = re.search(r'R\.layout\.(\w+)', t)
    if not m:
        continue
    lay = L(m.group(1))
    lay.tagged = True
    if lay.root is None:
        lay.root = 'LinearLayout'
    for f in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', t):
        fq = resolve(t, f.group(1))
        if is_binding_type(fq):
            continue
        nm = snake(f.group(2))
        lay.add('id:' + nm, type=fq, id=nm)

# a bound view with no id from BOUND_IDS keeps the id its field is named after, where the code uses it
for name, bs in by_layout.items():
    if name is None:
        continue
    for i, pn in bs[0]['slot_params'].items():
        v = layouts[name].views.get('tag:%d' % i)
        if v is not None and not v.get('id') and not pn.startswith('mboundView') and snake(pn) in R_ID_NAMES:
            v['id'] = snake(pn)

NAME_TYPES = [
    (r'^(tv|text|title|label|txt)_|_(tv|text|title|label|name|count|num|desc|hint|time|date)$', 'TextView'),
    (r'^(iv|img|image|icon|avatar|ic)_|_(iv|img|image|icon|avatar|arrow|logo)$', 'ImageView'),
    (r'^(rv|recycler|recyclerview)_|_(rv|recycler|list)$', 'androidx.recyclerview.widget.RecyclerView'),
    (r'^(et|edit|input)_|_(et|edit|input)$', 'EditText'),
    (r'^(btn|button)_|_(btn|button)$', 'Button'),
    (r'^(ll|rl|cl|fl|layout|container|group)_|_(ll|rl|cl|fl|layout|container|group|root|body|view_group)$', 'LinearLayout'),
    (r'^(pb|progress)', 'ProgressBar'),
    (r'^(web|wv)', 'android.webkit.WebView'),
]


def guess_type(name):
    for rx, ty in NAME_TYPES:
        if re.search(rx, name):
            return ty
    return 'TextView'


SETTER_TYPES = {'setText': 'TextView', 'setTextColor': 'TextView', 'setTextColorRes': 'TextView',
                'setImageResource': 'ImageView', 'setImageDrawable': 'ImageView', 'setImageBitmap': 'ImageView',
                'setChecked': 'CheckBox'}


def infer_type(t, start, end, ref_rx):
    """Type a source file expects of the view it looks up at t[start:end]."""
    s = max(t.rfind(';', 0, start), t.rfind('{', 0, start), t.rfind('}', 0, start),
            t.rfind('\n', 0, start) if 'fun ' in t else -1) + 1
    e = t.find(';', end)
    if 'fun ' in t:
        e = min(x for x in (e, t.find('\n', end), len(t)) if x > 0)
    stmt = t[s:e if e > 0 else end]
    ty = _infer_type(t, stmt, ref_rx)
    if ty and re.search(r'Behavior|Binding|Adapter|Listener|Drawable|Bitmap|String|Integer|Helper|Holder|Params', ty):
        return None
    return ty


def _infer_type(t, stmt, ref_rx):
    m = re.search(FIND + r'\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*' + ref_rx + r'\s*\)', stmt)   # Kotlin's getView<T>(id)
    if m:
        return resolve(t, m.group(1))
    m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?' + FIND + r'\s*\(\s*' + ref_rx + r'\s*\)', stmt)
    if m and m.group(1) not in ('T', 'V', 'Object'):
        return resolve(t, m.group(1))
    m = re.search(r'([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.()\s]*?' + FIND + r'\s*\(\s*' + ref_rx + r'\s*\)', stmt)
    if m and m.group(1) not in ('T', 'V', 'Object', 'View', 'final'):
        return resolve(t, m.group(1))
    m = re.search(r'(?:this\.)?(\w+)\s*=\s*[\w.()\s]*?' + FIND + r'\s*\(\s*' + ref_rx + r'\s*\)', stmt)
    if m:
        d = re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + re.escape(m.group(1)) + r'\s*[;=,]', t)
        if d and d.group(1) not in ('View', 'T'):
            return resolve(t, d.group(1))
    m = re.search(r'\.(\w+)\s*\(\s*' + ref_rx + r'\s*,', stmt)
    if m and m.group(1) in SETTER_TYPES:
        return SETTER_TYPES[m.group(1)]
    return None


abstract_layout = {}
for b in bindings:
    ext = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', b['t']).group(1).split('.')[-1]
    if b['primary']:
        abstract_layout[ext] = b['layout']
aliases = {}
for p, t in java.items():
    if not p.startswith(SRC) or '/binding/' in p or '/databinding/' in p:
        continue
    for m in re.finditer(r'(?:return\s+|DataBindingUtil\.\w+\([^;]*?)R\.layout\.(\w+)', t):
        n = m.group(1)
        if n in by_layout:
            continue
        for ab in set(re.findall(r'\b(\w+Binding)\b', t)):
            if ab in abstract_layout and abstract_layout[ab] != n:
                aliases[n] = abstract_layout[ab]
for n, src in aliases.items():
    lay, s = L(n), layouts[src]
    lay.root, lay.tagged = s.root, True
    for k, v in s.views.items():
        lay.views.setdefault(k, dict(v))
    if os.environ.get('GENLAYOUTS_WARN'):
        print('layout %s: same views as %s, whose binding class its code uses' % (n, src), file=sys.stderr)

ID_REF = r'(?:R\.id\.(\w+)|\b(21312\d{5})\b)'


BARS = set()   # layouts inflated into another's bar slot: their views share one row


def call_args(t, i):
    """The top-level arguments of the call whose '(' is at t[i]."""
    depth, args, cur = 0, [], ''
    for c in t[i:]:
        if c == '(':
            depth += 1
            if depth == 1:
                continue
        elif c == ')':
            depth -= 1
            if depth == 0:
                break
        if c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
        else:
            cur += c
    return args + [cur.strip()] if cur.strip() else args


def layout_arg(t, a):
    """Layout name an inflate argument stands for: R.layout.x, a literal, or a method of t returning one."""
    m = re.fullmatch(LAYOUT_REF, a.strip())
    if m:
        return m.group(1) or LITERAL_NAMES.get(int(m.group(2)), (None, None))[1]
    m = re.fullmatch(r'(\w+)\s*\(\s*\)', a.strip())
    if m:
        r = re.search(r'\b' + m.group(1) + r'\s*\(\s*\)\s*\{\s*return\s+' + LAYOUT_REF + r'\s*;', t)
        if r:
            return r.group(1) or LITERAL_NAMES.get(int(r.group(2)), (None, None))[1]
        if 'layout' in m.group(1).lower():
            return ''   # a page layout a subclass gives
    return None


def slot_id(t, a):
    """Id of the looked-up container an inflate's parent argument is, if it is one."""
    m = re.search(r'findView\w*\(\s*' + ID_REF + r'\s*\)', a)
    if not m and re.fullmatch(r'\w+', a):
        d = re.search(r'\b' + a + r'\s*=\s*[^;]*?findView\w*\(\s*' + ID_REF + r'\s*\)\s*;', t)
        m = d and re.search(ID_REF, d.group(0))
    if not m:
        return None
    return m.group(1) or id_lits[int(m.group(2))]


def nesting(t):
    """(layouts t inflates into a container it looks up, {container id: whether a known layout goes in})."""
    inner, slots = set(), {}
    for m in re.finditer(r'\binflate\s*\(', t):
        args = call_args(t, m.end() - 1)
        for k, a in enumerate(args[:-1]):
            ln = layout_arg(t, a)
            if ln is None:
                continue
            sid = slot_id(t, args[k + 1])
            if sid:
                slots[sid] = slots.get(sid, False) or bool(ln)
                if ln:
                    inner.add(ln)
            break
    return inner, slots

LAYOUT_REF = r'(?:R\.layout\.(\w+)|\b(21314\d{5})\b)'
sources = [(p, t) for p, t in list(java.items()) + list(kotlin.items()) if p.startswith(SRC)]


def class_name(p, t):
    pkg = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    return (pkg.group(1) + '.' if pkg else '') + os.path.basename(p).rsplit('.', 1)[0]


def file_layouts(t):
    lays = []
    for m in re.finditer(LAYOUT_REF, t):
        n = m.group(1) or LITERAL_NAMES.get(int(m.group(2)), (None, None))[1]
        if n and n not in lays:
            lays.append(n)
    return lays


# the layouts each class shows: the one its getXxxLayoutId() returns, else every one it names, else (an
# adapter given its row layout by its callers) the ones its callers pass to its constructor
class_lays = {}
for p, t in sources:
    m = re.search(r'\bget\w*Layout\w*\s*\(\s*\)\s*(?::\s*Int\s*)?\{\s*return\s+' + LAYOUT_REF, t)
    class_lays[class_name(p, t)] = [m.group(1) or LITERAL_NAMES.get(int(m.group(2)), (None, None))[1]] if m \
        else file_layouts(t)
for p, t in sources:
    cn = class_name(p, t)
    if class_lays[cn]:
        continue
    simple = cn.split('.')[-1]
    for q, u in sources:
        for m in re.finditer(r'\bnew\s+' + simple + r'\s*(?:<[^>]*>)?\s*\(([^;]*?)\)\s*;', u):
            class_lays[cn] += [n for n in file_layouts(m.group(1)) if n not in class_lays[cn]]

# ids the code compares in click handlers or gives a click listener: an empty row with one is a control
CLICK_IDS = set()
for p, t in sources:
    for m in re.finditer(r'(?:case\s+|==\s*)' + ID_REF + r'|' + ID_REF + r'\s*\)\s*\)?\s*\.setOnClickListener', t):
        g = [x for x in m.groups() if x]
        CLICK_IDS.add(g[0] if not g[0].isdigit() else id_lits.get(int(g[0])))
    for m in re.finditer(r'[bB]inding\s*\)?\.(\w+)\.setOnClickListener', t):
        CLICK_IDS.add(snake(m.group(1)))

# other versions' tab fragments (no place in the main screen): their views come after the main screen's
OTHER_TABS = {'com.rennotix.yuanmeng.journey.module.home.' + c for c in (
    'index.HomeFragment', 'find.FindFragment', 'story.RedStoryFragment', 'question.QuestionHomeFragment',
    'mine.MineFragment')}

# ids a file looks up on another class's view (an observer filling a fragment's views): that class's layouts
LOOKUP_ON = r'(?:\b(\w+)|\(\s*\(\s*([A-Z]\w*)\s*\)\s*\w+\s*\))\s*\.\s*(?:findView\w*|setText|setViewText|setViewVisible|setViewOnClick|getView)\s*\(\s*$'
routed = {}
for p, t in sources:
    cn = class_name(p, t)
    for m in re.finditer(ID_REF, t):
        r = re.search(LOOKUP_ON, t[max(0, m.start() - 120):m.start()])
        if not r:
            continue
        ty = r.group(2)
        if not ty:
            d = re.search(r'\b([A-Z]\w*)\s+' + r.group(1) + r'\s*[=;,)]', t)
            ty = d and d.group(1)
        fq = ty and resolve(t, ty)
        if fq and fq != cn and class_lays.get(fq):
            nm = m.group(1) or id_lits[int(m.group(2))]
            rx = r'R\.id\.' + nm if m.group(1) else m.group(2)
            routed.setdefault(fq, OrderedDict()).setdefault((p, nm), infer_type(t, m.start(), m.end(), rx))

for p, t in sources:
    cn = class_name(p, t)
    lays = file_layouts(t) or class_lays.get(cn, [])
    if not lays:
        continue
    if re.search(r'class\s+\w+\s+extends\s+ViewDataBinding|DataBinderMapper', t):
        continue
    refs = OrderedDict()
    for m in re.finditer(ID_REF, t):
        if m.group(1):
            nm, rx = m.group(1), r'R\.id\.' + m.group(1)
        else:
            nm, rx = id_lits[int(m.group(2))], m.group(2)
        if any(k == (p, nm) for rs in routed.values() for k in rs):
            continue   # looked up on another class's view
        ty = infer_type(t, m.start(), m.end(), rx)
        if ty or nm not in refs:
            if refs.get(nm) is None:
                refs[nm] = ty
    for (q, nm), ty in routed.get(cn, {}).items():
        if refs.get(nm) is None:
            refs[nm] = ty
    # a file that inflates one of its layouts into another's container (a bar into the page frame's bar
    # slot): the slots go into the outer layout only, the bar slot ahead of the page slot, and the other
    # ids into the inner layout only, so that the frame's findViewById meets its own slot first
    inner, slots = nesting(t)
    BARS.update(inner)
    outer = [n for n in lays if n not in inner]
    if inner and slots:
        for n in outer:
            lay = L(n)
            for nm in sorted(slots, key=lambda x: not slots[x]):
                if nm in refs:
                    lay.add('id:' + nm, type=refs[nm] or 'FrameLayout', id=nm)
        for nm in slots:
            refs.pop(nm, None)
        lays = [n for n in lays if n in inner]
    # an id one of the file's layouts binds is that layout's view, not one for each of its other layouts
    bound = {v.get('id') for n in lays for v in L(n).views.values() if not v.get('looked')}
    held = set()   # (layout, id): looked up on the view a layout was inflated into
    for m in re.finditer(r'\b(\w+)\s*=\s*[^;]*?\binflate\s*\(\s*' + LAYOUT_REF, t):
        ln = m.group(2) or LITERAL_NAMES.get(int(m.group(3)), (None, None))[1]
        for r in re.finditer(r'\b' + m.group(1) + r'\s*\.\s*findViewById\s*\(\s*' + ID_REF, t):
            held.add((ln, r.group(1) or id_lits[int(r.group(2))]))
    # a layout whose inflated view the file looks ids up on holds those ids only (a map marker's name and
    # icon, not the page's buttons); ids looked up only on such a view are in no other layout
    held_lays = {ln for ln, _ in held}
    anywhere = {nm for (q, nm) in routed.get(cn, {})}
    for m in re.finditer(ID_REF, t):
        r = re.search(r'\b(\w+)\s*\.\s*findViewById\s*\(\s*$', t[max(0, m.start() - 80):m.start()])
        if not (r and re.search(r'\b' + r.group(1) + r'\s*=\s*[^;]*?\binflate\s*\(\s*' + LAYOUT_REF, t)):
            anywhere.add(m.group(1) or id_lits[int(m.group(2))])
    for n in lays:
        lay = L(n)
        for nm, ty in refs.items():
            if (n, nm) not in held and (n in held_lays or nm not in anywhere):
                continue
            if any(v.get('id') == nm and not k.startswith('id:') for k, v in lay.views.items()):
                continue   # a view bound by tag already carries this id
            if nm in bound and not any(v.get('id') == nm for v in lay.views.values()) and (n, nm) not in held:
                continue
            lay.add('id:' + nm, type=ty or guess_type(nm), id=nm, guess=not ty)
            lay.views['id:' + nm]['looked'] = lay.views['id:' + nm].get('looked') or cn not in OTHER_TABS

# a view whose code casts its layout params to a layout's LayoutParams sits in a parent of that type
binding_layout = dict(abstract_layout)
field_keys = {}
for b in bindings:
    for i, pn in b['slot_params'].items():
        field_keys.setdefault((b['layout'], pn), 'id:' + id_name(b['ids'][i]) if i in b['ids'] else 'tag:%d' % i)
for p, t in java.items():
    if p.startswith(SRC) and 'extends ViewDataBinding' in t:
        m = re.search(r'R\.layout\.(\w+)', t)
        if m:
            binding_layout.setdefault(os.path.basename(p)[:-5], m.group(1))
CAST = r'\(\s*([\w.]*?\w+)\.LayoutParams\s*\)\s*\(*\s*([^;]*?)\.getLayoutParams\s*\(\s*\)'


def cast_target(t, e, lays, blays, depth=0):
    """(layout, view key) of the view expression e names in source t."""
    m = re.search(ID_REF, e)
    if m:
        nm = m.group(1) or id_lits[int(m.group(2))]
        for n in lays + blays:
            for k, v in layouts[n].views.items():
                if v.get('id') == nm:
                    return n, k
        return None
    m = re.search(r'[bB]inding\s*\)?\s*\.\s*(\w+)\s*$', e)
    if m:
        for n in blays:
            k = field_keys.get((n, m.group(1)), 'id:' + snake(m.group(1)))
            if k in layouts[n].views:
                return n, k
        return None
    m = re.fullmatch(r'\s*(?:this\.)?(\w+)\s*', e)
    if m and depth == 0:
        d = re.search(r'\b' + m.group(1) + r'\s*=\s*([^;=]+);', t)
        if d:
            return cast_target(t, d.group(1), lays, blays, 1)
    return None


for p, t in java.items():
    if not p.startswith(SRC) or '.getLayoutParams' not in t and 'HORIZONTAL' not in t:
        continue
    lays = [m.group(1) or LITERAL_NAMES.get(int(m.group(2)), (None, None))[1] for m in re.finditer(LAYOUT_REF, t)]
    lays = [n for n in OrderedDict.fromkeys(lays) if n in layouts]
    blays = [binding_layout[c] for c in OrderedDict.fromkeys(re.findall(r'\b(\w+Binding)\b', t))
             if binding_layout.get(c) in layouts]
    # a list the code lays out sideways is one row high, whatever its page
    for m in re.finditer(r'([^;{}]*?)\.setLayoutManager\s*\(\s*new\s+LinearLayoutManager\s*\([^;]*HORIZONTAL', t):
        tg = cast_target(t, m.group(1).strip(), lays, blays)
        if tg:
            layouts[tg[0]].views[tg[1]]['horizontal'] = True
    for m in re.finditer(CAST, t):
        par = resolve(t, m.group(1))
        if short(par) in ('ViewGroup', 'LinearLayout') or not is_container(par):
            continue
        tg = cast_target(t, m.group(2), lays, blays)
        if tg:
            layouts[tg[0]].views[tg[1]]['parent'] = par
        elif os.environ.get('GENLAYOUTS_WARN'):
            print('cast to %s.LayoutParams of %s in %s: view not found' % (par, m.group(2).strip(), p), file=sys.stderr)

# every layout name the code or the inventory names, and the literal ones
rnames = []
for line in open(R_NAMES, encoding='utf-8'):
    c = line.rstrip('\n').split('\t')
    if len(c) == 3:
        rnames.append(tuple(c))
all_java = '\n'.join(list(java.values()) + [read(os.path.join(r, f)) for r, _, fs in os.walk(SRC)
                                                for f in fs if f.endswith('.kt')])
for cls, ty, nm in rnames:
    # a name the code no longer reads (a screen now inflates the mapper's name) gets no layout
    if ty == 'layout' and re.search(r'\blayout\.' + nm + r'\b', all_java):
        L(nm)
for v, (ty, nm) in LITERAL_NAMES.items():
    if ty == 'layout':
        L(nm)

# ---------------------------------------------------------------- XML
def esc(s):
    return s.replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;')


def xml_name(fq):
    return short(fq) if (fq in ANDROID_WIDGETS or fq == 'View') else fq


BIG = ('ViewPager', 'ViewPager2', 'WebView', 'MapView', 'TextureMapView', 'Banner', 'FrameLayout', 'RecyclerView',
       'SmartRefreshLayout', 'NestedScrollView', 'ScrollView', 'FragmentContainerView')


# words for controls whose code gives them none: the rank page's tabs, the Mine page's rows, the get-code
# and delete-account buttons (a row the code gives no view type holds its word in a label)
LABELS = {
    ('activity_leaderboard', 'first_tab'): '省份榜', ('activity_leaderboard', 'second_tab'): '个人榜',
    ('activity_leaderboard', 'third_tab'): '战队榜',
    ('fragment_login_password', 'tv_get_code_btn'): '获取验证码',
    ('fragment_login_password', 'layout_forgot_password'): '忘记密码',
    ('fragment_login_password', 'layout_password_toggle'): '显示密码',
    ('activity_login_account_find_psw', 'hint_text'): '获取验证码', ('activity_bind_phone', 'hint_text'): '获取验证码',
    ('activity_system_account_psw', 'hint_text'): '获取验证码',
    ('activity_account_delete', 'primary_text'): '注销账号',
}
LABELS.update({('fragment_mine', k): w for k, w in [
    ('settings_layout', '设置'), ('shop_layout', '邀请有礼'), ('md_gold', '积分明细'), ('add_friend', '邀请好友'),
    ('md_honour', '我的荣誉'), ('md_earnings', '里程记录'), ('about_button', '关于我们'), ('online_service', '在线客服'),
    ('md_reputation', '里程增益'), ('mileage_gain_info', '增益说明'), ('rank_layout', '排行榜'),
    ('team_id_layout', '我的战队'), ('member_manage', '成员管理')]})

LABELS.update({('activity_setup', k): w for k, w in [
    ('btn_change_avatar', '更换头像'), ('btn_bind', '绑定伙伴账号'), ('btn_change_province', '修改省份'),
    ('btn_edit', '修改昵称'), ('btn_reset_pwd', '重置密码'), ('btn_cancel', '注销账号'), ('btn_agreement', '用户协议'),
    ('btn_privacy_policy', '隐私政策'), ('btn_check_version', '检查更新'), ('btn_reset', '重置步数'),
    ('btn_debug', '调试'), ('layout_refresh_qr_code', '刷新二维码')]})
LABELS.update({('activity_invitefriend', k): w for k, w in [
    ('friend_button', '分享到朋友圈'), ('imageView_2', '保存海报'), ('copy_link_button', '复制口令'),
    ('qq_finalButton', '分享到QQ'), ('webchat_button', '分享到微信')]})
LABELS.update({('fragment_walk_map', 'box_layout'): '宝箱点亮', ('fragment_walk_map', 'event_history_layout'): '历史事件',
               ('fragment_question', 'll_treasure_box'): '领取宝箱',
               ('activity_answer_question_error_record', 'clear_wrong_answer'): '清空错题'})
# the other screens' controls whose code gives them no word
LABELS.update({(lay, k): w for lay, k, w in [
    ('item_invite_record', 'tv_invite', '邀请'), ('item_my_team_record', 'tv_invite', '邀请'),
    ('fragment_question', 'tv_like', '点赞'), ('activity_answer_question_complete', 'save_image', '保存图片'),
    ('activity_challenge_question', 'tv_rule', '规则'), ('activity_challenge_question', 'tv_start', '开始挑战'),
    ('activity_edit_nickname', 'clear_button', '清除'), ('activity_integral_details', 'submit_button', '回传数据库'),
    ('activity_reset_step', 'resetActionView', '校正步数'), ('activity_system_account_psw', 'action_row', '显示密码'),
    ('activity_debug', 'background_start', '开启后台'), ('activity_debug', 'background_stop', '停止后台'),
    ('fragment_scenery_web', 'tv_location', '景区定位'), ('activity_permission_manage', 'action_text_view', '关闭圆梦新征程')]})
# tappable pictures whose code sets no image: a placeholder of what they do
BACK = '@mipmap/ic_black_back'
PICTURES = {
    ('fragment_question', 'iv_wrong_enter'): '@mipmap/ic_answer_error', ('fragment_question', 'middle_logo_iv'): '@mipmap/logo',
    ('activity_leaderboard', 'invite_image'): '@mipmap/ic_mine_invite_light',
    ('activity_challenge_question', 'iv_back'): BACK, ('activity_challenge_question', 'iv_back2'): BACK,
    ('activity_challenge_record', 'iv_back'): BACK, ('activity_scenery_album', 'iv_back'): BACK,
    ('activity_my_collect', 'iv_back'): BACK,
    ('popup_rule_common', 'iv_close'): '@android:drawable/ic_menu_close_clear_cancel',
    ('item_ad_gdt_express', 'iv_close'): '@android:drawable/ic_menu_close_clear_cancel',
}

BUTTON_WORDS = [('rank', '排行榜'), ('cancel', '取消'), ('close', '关闭'), ('later', '稍后'), ('update', '更新'),
                ('submit', '提交'), ('login', '登录'), ('send', '发送'), ('code', '获取验证码')]


def is_image(s):
    return s in ('ImageView', 'ImageButton', 'CircleImageView', 'ShapeableImageView', 'ImageFilterView', 'RadiusImageView',
                 'RadiusImageView2', 'GifImageView', 'LottieAnimationView') or s.endswith('ImageView')


def is_small(v):
    """A label, picture or button: laid out side by side with its neighbours, a few to a row."""
    if 'include' in v or v.get('parent'):
        return False
    s = short(v['type'])
    return is_image(s) or s.endswith('TextView') or s in ('TextView', 'Button', 'CheckBox', 'RadioButton')


def is_map(v):
    return 'include' not in v and short(v['type']).endswith('MapView')


def views_xml(views, indent, fill, cols):
    """The views in order, runs of small ones in rows of up to cols, each sharing the row's width."""
    pad = ' ' * indent
    out, run = '', []

    def flush():
        nonlocal out
        for i in range(0, len(run), cols):
            row = run[i:i + cols]
            if len(row) == 1:
                out += view_xml(row[0], indent, fill)
                continue
            out += ('%s<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n'
                    '%s    android:orientation="horizontal">\n' % (pad, pad, pad, pad))
            for v in row:
                out += view_xml(v, indent + 4, fill, cell=True)
            out += '%s</LinearLayout>\n' % pad
        run.clear()
    views = list(views)
    k = 0
    while k < len(views):
        v = views[k]
        k += 1
        # a row named layout_X holds the views after it named (et|tv|iv|..)_X..: the form field in its row,
        # so that the row the code shows or hides carries its field
        m = re.match(r'(?:layout|ll)_(\w+)$', v.get('id') or '')
        if m and 'include' not in v and not v.get('parent') and short(v['type']) == 'LinearLayout':
            kids = []
            while k < len(views) and re.match(r'(?:[a-z]{2,3}_)?' + m.group(1), views[k].get('id') or '') \
                    and 'include' not in views[k]:
                kids.append(views[k])
                k += 1
            if kids:
                v = dict(v, children=kids)
        if is_small(v):
            run.append(v)
            continue
        flush()
        out += view_xml(v, indent, fill)
    flush()
    return out


def view_xml(v, indent, fill=False, cell=False):
    pad = ' ' * indent
    if v.get('parent'):
        # the code casts this view's layout params to its parent's type: a parent of that type holds it
        inner = view_xml(dict(v, parent=None), indent + 4, fill)
        h = 'wrap_content'
        if 'android:layout_weight="1"' in inner:
            inner = re.sub(r'\n\s*android:layout_weight="1"', '', inner.replace('layout_height="0dp"', 'layout_height="match_parent"'))
            h = '0dp"\n%s    android:layout_weight="1' % pad
        return '%s<%s\n%s    android:layout_width="match_parent"\n%s    android:layout_height="%s">\n%s%s</%s>\n' % (
            pad, xml_name(v['parent']), pad, pad, h, inner, pad, xml_name(v['parent']))
    if 'include' in v:
        return '%s<include layout="@layout/%s" />\n' % (pad, v['include'])
    ty = v['type']
    s = short(ty)
    w, h = 'match_parent', 'wrap_content'
    extra = []
    if is_image(s):
        w, h = '48dp', '48dp'
    elif s == 'FrameLayout' and (not re.search(r'content|container|fragment|pager', v.get('id') or '')
                                 or re.search(r'bar|nav|title|right|left|top|bottom|(^|_)ad(_|$)', (v.get('id') or '').lower())):
        pass
    elif s in BIG or s.endswith('MapView') or s.endswith('Pager'):
        # pages, lists, maps and containers fill what is left of a screen; in a list item a fixed height
        if s == 'RecyclerView' and (not fill or v.get('horizontal')):
            h = 'wrap_content'
        elif fill:
            h = '0dp'
            extra.append('android:layout_weight="1"')
        else:
            h = '240dp'
    elif s in ('View',):
        h = '1dp'
    if s.endswith('TextView') or s in ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton'):
        extra.append('android:textColor="@color/color_333333"')
        extra.append('android:minHeight="24dp"')
    if s == 'LinearLayout':
        extra.append('android:orientation="vertical"')
    if v.get('picture') and is_image(s):
        extra.append('android:src="%s"' % v['picture'])
    if s == 'ProgressBar':
        extra.append('style="?android:attr/progressBarStyleHorizontal"')   # the code sets its progress; spinners are made in code
    if s == 'Button' and not v.get('label'):
        # a button whose code gives it no text still says what it does
        vid = v.get('id') or ''
        word = next((w for k, w in BUTTON_WORDS if k in vid), '确定')
        extra.append('android:text="%s"' % word)
    label = v.get('label')
    if label and (s.endswith('TextView') or s in ('TextView', 'Button', 'CheckBox', 'RadioButton')):
        extra.append('android:text="%s"' % label)
        label = None
    if cell:
        w = '0dp'
        extra.insert(0, 'android:layout_weight="1"')
    attrs = []
    if v.get('id'):
        attrs.append('android:id="@+id/%s"' % v['id'])
    attrs.append('android:layout_width="%s"' % w)
    attrs.append('android:layout_height="%s"' % h)
    attrs += extra
    if v.get('tag') is not None:
        attrs.append('android:tag="binding_%d"' % v['tag'])
    if is_container(ty) and not label and not v.get('children') and v.get('id') in CLICK_IDS and h == 'wrap_content':
        attrs.append('android:minHeight="40dp"')   # a tappable row the code fills or leaves empty
    if label and is_container(ty) or v.get('children'):
        inner = ''
        if label and is_container(ty):
            inner = '%s    <TextView\n%s        android:layout_width="wrap_content"\n' \
                    '%s        android:layout_height="wrap_content"\n%s        android:minHeight="40dp"\n' \
                    '%s        android:gravity="center_vertical"\n%s        android:textColor="@color/color_333333"\n' \
                    '%s        android:text="%s" />\n' % (pad, pad, pad, pad, pad, pad, pad, label)
        inner += views_xml(v.get('children', []), indent + 4, False, 1)
        return '%s<%s\n%s    %s>\n%s%s</%s>\n' % (pad, xml_name(ty), pad, ('\n%s    ' % pad).join(attrs), inner, pad,
                                                  xml_name(ty))
    return '%s<%s\n%s    %s />\n' % (pad, xml_name(ty), pad, ('\n%s    ' % pad).join(attrs))


def write_layout(lay):
    root = lay.root or 'LinearLayout'
    if lay.root is None:
        root = 'LinearLayout'
    # the views a screen's own code looks up come first (a layout another version binds holds more)
    views = sorted(lay.views.values(), key=lambda v: not v.get('looked'))
    for v in views:
        if v.get('id') and (lay.name, v['id']) in LABELS:
            v['label'] = LABELS[lay.name, v['id']]
        v['picture'] = PICTURES.get((lay.name, v.get('id')))
    incs = [v for v in views if 'include' in v]
    rest = [v for v in views if 'include' not in v]
    container = is_container(root) or root == 'LinearLayout'
    rs = short(root)
    whole = re.match(r'(activity|fragment)_', lay.name) is not None and 'action_bar' not in lay.name
    fill = whole and rs not in SCROLLERS
    attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"',
             # a dialog's window is as wide as its content: a phone dialog's width
             'android:layout_width="%s"' % ('300dp' if 'dialog' in lay.name and not whole else 'match_parent'),
             'android:layout_height="%s"' % ('match_parent' if whole else 'wrap_content'),
             'android:background="@color/white"']
    if rs == 'LinearLayout':
        attrs.append('android:orientation="vertical"')
    if lay.tagged:
        attrs.append('android:tag="layout/%s_0"' % lay.name)
    out = ['<?xml version="1.0" encoding="utf-8"?>\n',
           '<!-- generated by tools/genlayouts.py -->\n',
           '<%s\n    %s' % (xml_name(root), '\n    '.join(attrs))]
    body = ''
    if not container:
        if views:
            print('warn: %s root %s holds no children; %d views left out' % (lay.name, root, len(views)),
                  file=sys.stderr)
        out.append(' />\n')
        return ''.join(out)
    for v in incs:
        body += view_xml(v, 4)
    cols = 4 if whole or lay.name.startswith('item_') or lay.name in BARS else 1   # dialogs, popups and headers read top down
    maps = [v for v in rest if is_map(v)] if fill else []
    if rest:
        ind = 4 if rs == 'LinearLayout' else 8
        if rs != 'LinearLayout':
            body += ('    <LinearLayout\n        android:layout_width="match_parent"\n'
                     '        android:layout_height="%s"\n        android:orientation="vertical">\n'
                     % ('match_parent' if fill else 'wrap_content'))
        if maps:
            # a map page: the map fills the page and the rest lies over it, along its top
            p = ' ' * ind
            body += ('%s<FrameLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="0dp"\n'
                     '%s    android:layout_weight="1">\n' % (p, p, p, p))
            body += re.sub(r'layout_height="0dp"\n\s*android:layout_weight="1"', 'layout_height="match_parent"',
                           view_xml(maps[0], ind + 4, True))
            body += ('%s    <LinearLayout\n%s        android:layout_width="match_parent"\n'
                     '%s        android:layout_height="wrap_content"\n%s        android:orientation="vertical">\n'
                     % (p, p, p, p))
            body += views_xml([v for v in rest if v is not maps[0]], ind + 8, False, cols)
            body += '%s    </LinearLayout>\n%s</FrameLayout>\n' % (p, p)
        else:
            body += views_xml(rest, ind, fill, cols)
        if rs != 'LinearLayout':
            body += '    </LinearLayout>\n'
    if not body:
        out.append(' />\n')
    else:
        out.append('>\n' + body + '</%s>\n' % xml_name(root))
    return ''.join(out)


os.makedirs(RES + '/layout', exist_ok=True)
for f in os.listdir(RES + '/layout'):
    if f.endswith('.xml') and '<!-- generated by tools/genlayouts.py -->' in read(RES + '/layout/' + f):
        os.remove(RES + '/layout/' + f)
for name, lay in layouts.items():
    if os.path.exists('%s/layout/%s.xml' % (RES, name)):
        continue   # written by hand
    with open('%s/layout/%s.xml' % (RES, name), 'w', encoding='utf-8') as f:
        f.write(write_layout(lay))

# ---------------------------------------------------------------- public.xml and ids.xml
pub = ['<?xml version="1.0" encoding="utf-8"?>\n',
       '<!-- generated by tools/genlayouts.py: resource ids the code holds as literals keep their values -->\n',
       '<resources>\n']
for v, (ty, nm) in sorted(LITERAL_NAMES.items()):
    pub.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (ty, nm, v))
for v, nm in sorted(id_lits.items()):
    pub.append('    <public type="id" name="%s" id="0x%08x" />\n' % (nm, v))
pub.append('</resources>\n')
with open(RES + '/values/public.xml', 'w', encoding='utf-8') as f:
    f.write(''.join(pub))
all_ids = set(id_lits.values())
for cls, ty, nm in rnames:
    if ty == 'id' and cls != 'androidx.databinding.library.R':
        all_ids.add(nm)
for lay in layouts.values():
    for v in lay.views.values():
        if v.get('id'):
            all_ids.add(v['id'])
with open(RES + '/values/ids.xml', 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/genlayouts.py -->\n<resources>\n')
    for nm in sorted(all_ids):
        f.write('    <item type="id" name="%s" />\n' % nm)
    f.write('</resources>\n')
print('layouts: %d, literal ids named: %d' % (len(layouts), len(id_lits)))
